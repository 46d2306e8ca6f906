// Compose UI stand-in: TextFieldValue (text, selection, composition)
package androidx.compose.ui.text.input;

import androidx.compose.ui.text.AnnotatedString;
/**
 * Equality here is identity, while Compose's TextFieldValue compares text, selection and
 * composition.
 */
public final class TextFieldValue {
    private final AnnotatedString annotatedString;
    private final long selection;
    private final Object composition;
    public TextFieldValue(AnnotatedString annotatedString, long selection, Object composition) { this.annotatedString = annotatedString; this.selection = selection; this.composition = composition; }
    public AnnotatedString getAnnotatedString() { return annotatedString; }
    public long getSelection_d9O1mEE() { return selection; }
    public Object getComposition_MzsxiRA() { return composition; }
}
