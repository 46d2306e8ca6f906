// Compose foundation stand-in: TextStringSimpleNode (its textSubstitution)
package androidx.compose.foundation.text.modifiers

class TextStringSimpleNode(@JvmField var textSubstitution: Any?)
