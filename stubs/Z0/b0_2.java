// Material stand-in: LocalColors (default: black content)
package Z0;
public final class b0_2 { public static final c1.f1_2 a = new c1.f1_2(() -> new a0(graphics.Color.DEFAULT)); }
