// Compose runtime stand-in: a provided value (local a gets value b)
package Zc;
public final class j_2 {
    public final c1.f1_2 a;
    public final Object b;
    public j_2(c1.f1_2 a, Object b) { this.a = a; this.b = b; }
}
