// Compose UI stand-in: PlacementScope (l = place, i = placeRelative in a left-to-right layout)
package O1;
public class q0_2 extends placement.PlacementContext {
    public static void l(q0_2 s, r0_2 p, int x, int y) { place(s, p, x, y); }
    public static void i(q0_2 s, r0_2 p, int x, int y) { place(s, p, x, y); }
}
