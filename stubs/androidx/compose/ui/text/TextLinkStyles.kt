// Compose UI stand-in: TextLinkStyles
package androidx.compose.ui.text

class TextLinkStyles
