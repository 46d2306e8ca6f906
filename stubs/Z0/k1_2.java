// Material stand-in: the sheet's half-expand animation (to HalfExpanded)
package Z0;
public final class k1_2 extends o1_2.Move { public k1_2(o1_2 s, Object c) { super(s, p1_2.HalfExpanded); } }
