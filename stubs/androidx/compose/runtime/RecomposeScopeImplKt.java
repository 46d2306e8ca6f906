// Compose runtime stand-in: updateChangedFlags
package androidx.compose.runtime;
public final class RecomposeScopeImplKt {
    // Keeps each parameter's "same" and "different" bits as a restart sees them.
    public static int updateChangedFlags(int f) {
        int lo = f & 0x24924924, hi = f & 0x49249248;
        return (f & ~0x6DB6DB6C) | lo | (hi >> 1) | ((lo << 1) & hi);
    }
}
