// Compose UI stand-in: the editing buffer made from a text and its selection
package H;

import androidx.compose.ui.text.AnnotatedString;
public final class h_2 {
    public final AnnotatedString a;
    public final long b;
    public h_2(AnnotatedString a, long b) { this.a = a; this.b = b; }
}
