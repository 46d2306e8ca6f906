// Compose material stand-in: ButtonColors
package androidx.compose.material

class ButtonColors
