// Material stand-in: the sheet's dismiss animation (to Hidden)
package Z0;
public final class h1_2 extends o1_2.Move { public h1_2(o1_2 s, Object c) { super(s, p1_2.Hidden); } }
