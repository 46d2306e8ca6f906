// Compose UI stand-in: a composable k_2.c (recording plain stand-in)
package s2;
public class k_2 { public static Object c(Object... a) { return runtime.Recorded.r(a); } }
