// Compose UI stand-in: TextRange, packed start and end (Zero = the empty range at 0)
package androidx.compose.ui.text;
public final class TextRange {
    public static final long Zero = 0L;
    public final long packedValue;
    public TextRange(long packedValue) { this.packedValue = packedValue; }
}
