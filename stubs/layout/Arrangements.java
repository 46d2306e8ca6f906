// Compose UI stand-in: Arrangement; arrange places the sizes one after another from the start of a line of totalSize
package layout;
public final class Arrangements {
    public static final HorizontalArrangement START = new HorizontalArrangement();
    public static void arrange(int totalSize, int[] sizes, int[] out, boolean reverse) {
        int x = 0;
        for (int k = 0; k < sizes.length; k++) { int i = reverse ? sizes.length - 1 - k : k; out[i] = x; x += sizes[i]; }
    }
}
