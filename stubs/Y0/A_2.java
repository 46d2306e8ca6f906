// Compose UI stand-in: selection adjustment modes (d = the one a drag starts with)
package Y0;
public final class A_2 { public static final U3.d_2 d = new U3.d_2(); }
