// Compose UI stand-in: Role
package Y1;
public final class g_2 { public final int a; public g_2(int a) { this.a = a; } }
