// Compose UI stand-in: ImeAction (value = its code)
package androidx.compose.ui.text.input

class ImeAction(@JvmField val value: Int)
