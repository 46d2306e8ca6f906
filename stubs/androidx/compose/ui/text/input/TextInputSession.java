// Compose UI stand-in: TextInputSession
package androidx.compose.ui.text.input;
public class TextInputSession {}
