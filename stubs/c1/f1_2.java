// Compose runtime stand-in: a composition local with its default factory a
package c1;
public class f1_2 {
    public final kotlin.jvm.functions.Function0 a;
    public f1_2(kotlin.jvm.functions.Function0 a) { this.a = a; }
    public Zc.j_2 provides(Object value) { return new Zc.j_2(this, value); }
}
