// Material stand-in: ProvideTextStyle-like composable (recorded)
package Z0;
public final class K2_2 { public static Object a(Object... a) { return runtime.Recorded.r(a); } }
