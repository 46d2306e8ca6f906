// Compose UI stand-in: the empty AnnotatedString
package b2;
public final class h_2 { public static final g_2 a = new g_2(""); }
