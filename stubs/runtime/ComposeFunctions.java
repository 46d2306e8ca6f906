// Compose runtime stand-in: runtime functions under readable names
package runtime;
public final class ComposeFunctions {
    public static void provide(Zc.j_2 value, kotlin.jvm.functions.Function2 content, Composer c, int changed) { c1.s_2.a(value, content, (c1.m) c, changed); }
    public static int updateChangedFlags(int flags) { return c1.s_2.F(flags); }
    public static MutableState mutableState(Object value) { return c1.s_2.v(value); }
}
