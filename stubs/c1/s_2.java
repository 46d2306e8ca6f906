// Compose runtime stand-in: runtime functions (changed flags, mutable state, providers, node updaters)
package c1;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class s_2 {
    // updateChangedFlags: keeps each parameter's "same" and "different" bits as a restart sees them.
    public static int F(int f) {
        int lo = f & 0x24924924, hi = f & 0x49249248;
        return (f & ~0x6DB6DB6C) | lo | (hi >> 1) | ((lo << 1) & hi);
    }
    public static j0_2 v(Object value) { return new runtime.SnapshotState(value); }
    public static void a(Zc.j_2 value, Function2 content, Object c, int changed) { b(new Zc.j_2[]{value}, content, c, changed); }
    public static void b(Zc.j_2[] values, Function2 content, Object c, int changed) {
        r_2 r = (r_2) c;
        o0_2 saved = r.locals, now = new o0_2();
        now.putAll(saved);
        for (Zc.j_2 v : values) now.put(v.a, v.b);
        r.locals = now;
        try { content.invoke(c, (changed >> 3) & 14); } finally { r.locals = saved; }
    }
    public static void C(Function2 setter, Object c, Object value) { setter.invoke(((r_2) c).node(), value); }
    public static void t(Object c, int hash, Function2 setter) { setter.invoke(((r_2) c).node(), hash); }
    public static void y(Object c, Function1 block) { block.invoke(((r_2) c).node()); }
}
