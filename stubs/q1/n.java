// Compose UI stand-in: the empty Modifier (a)
package q1;
public final class n implements q_2 { public static final n a = new n(); }
