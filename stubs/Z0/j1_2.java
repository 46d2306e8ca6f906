// Material stand-in: the sheet's expand animation (to Expanded)
package Z0;
public final class j1_2 extends o1_2.Move { public j1_2(o1_2 s, Object c) { super(s, p1_2.Expanded); } }
