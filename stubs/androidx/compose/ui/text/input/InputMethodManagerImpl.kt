// Compose UI stand-in: InputMethodManagerImpl, holding its view
package androidx.compose.ui.text.input

class InputMethodManagerImpl(@JvmField val view: Any?)
