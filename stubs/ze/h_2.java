// Compose UI stand-in: a composable h_2.a (recording plain stand-in)
package ze;
public class h_2 { public static Object a(Object... a) { return runtime.Recorded.r(a); } }
