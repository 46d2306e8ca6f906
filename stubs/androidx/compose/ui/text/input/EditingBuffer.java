// Compose UI stand-in: EditingBuffer, made from a text and its selection
package androidx.compose.ui.text.input;

import androidx.compose.ui.text.AnnotatedString;
public final class EditingBuffer {
    public final AnnotatedString a;
    public final long b;
    public EditingBuffer(AnnotatedString a, long b) { this.a = a; this.b = b; }
}
