// Compose UI stand-in: the empty AnnotatedString
package androidx.compose.ui.text;
public final class AnnotatedStringKt {
    private static final AnnotatedString EmptyAnnotatedString = new AnnotatedString("");
    public static AnnotatedString emptyAnnotatedString() { return EmptyAnnotatedString; }
}
