// Compose UI stand-in: TextFieldValue (text, selection, composition)
package g2;

import androidx.compose.ui.text.AnnotatedString;
public final class w_2 {
    public final AnnotatedString a;
    public final long b;
    public final Object c;
    public w_2(AnnotatedString a, long b, Object c) { this.a = a; this.b = b; this.c = c; }
}
