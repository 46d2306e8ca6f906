// Compose UI stand-in: TextInputServiceAndroid, holding its view
package androidx.compose.ui.text.input

class TextInputServiceAndroid(@JvmField val view: android.view.View)
