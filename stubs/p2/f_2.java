// Compose UI stand-in: IntSize
package p2;
public final class f_2 { public final long a; public f_2(long a) { this.a = a; } }
