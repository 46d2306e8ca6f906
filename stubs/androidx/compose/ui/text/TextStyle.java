// Compose UI stand-in: TextStyle
package androidx.compose.ui.text;
public class TextStyle {}
