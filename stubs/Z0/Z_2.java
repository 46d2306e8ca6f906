// Material stand-in: text-field composables (recorded)
package Z0;
public final class Z_2 {
public static Object b(Object... a) { return runtime.Recorded.r(a); }
public static Object c(Object... a) { return runtime.Recorded.r(a); }
}
