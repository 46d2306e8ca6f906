// Compose UI stand-in: AnnotatedString (its text; Range is an annotation from start to end)
package androidx.compose.ui.text;
public class AnnotatedString implements CharSequence {
    private final String text;
    public AnnotatedString(String text) { this.text = text; }
    public String getText() { return text; }
    public int length() { return text.length(); }
    public char charAt(int i) { return text.charAt(i); }
    public AnnotatedString subSequence(int start, int end) { return new AnnotatedString(text.substring(start, end)); }
    /**
     * Equality goes by text alone, while Compose's AnnotatedString also compares styles and
     * annotations.
     */
    public boolean equals(Object o) { return o instanceof AnnotatedString && text.equals(((AnnotatedString) o).text); }
    public int hashCode() { return text.hashCode(); }
    public String toString() { return text; }

    public static class Range {
        private final Object item;
        private final int start, end;
        public Range(Object item, int start, int end) { this.item = item; this.start = start; this.end = end; }
        public Object getItem() { return item; }
        public int getStart() { return start; }
        public int getEnd() { return end; }
        // copy: mask bits 1 and 2 keep this range's item and start
        public static Range copy$default(Range e, Object item, int start, int mask) { return new Range((mask & 1) != 0 ? e.item : item, (mask & 2) != 0 ? e.start : start, e.end); }
    }
}
