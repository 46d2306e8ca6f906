// Compose foundation stand-in: Arrangement and Arrangement.Horizontal; arrange places the sizes one after another from the start of a line of totalSize
package androidx.compose.foundation.layout;
public final class Arrangement {
    public static class Horizontal {}

    public static final Horizontal Start = new Horizontal();
    public static void arrange(int totalSize, int[] sizes, int[] out, boolean reverse) {
        int x = 0;
        for (int k = 0; k < sizes.length; k++) { int i = reverse ? sizes.length - 1 - k : k; out[i] = x; x += sizes[i]; }
    }
}
