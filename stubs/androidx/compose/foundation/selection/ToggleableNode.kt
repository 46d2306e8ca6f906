// Compose foundation stand-in: ToggleableNode (its value and onValueChange callback)
package androidx.compose.foundation.selection

class ToggleableNode(@JvmField var value: Boolean, @JvmField val onValueChange: (Boolean) -> Unit)
