// Compose UI stand-in: Placeable with its size and where it was placed, and its PlacementScope recording each placed item (place, placeRelative in a left-to-right layout)
package androidx.compose.ui.layout;
public class Placeable {
    public final int width, height;
    public int x, y;
    public Placeable(int width, int height) { this.width = width; this.height = height; }

    public static class PlacementScope {
        public final java.util.ArrayList<Placeable> placed = new java.util.ArrayList<>();
        public static void place(PlacementScope s, Placeable item, int x, int y) { item.x = x; item.y = y; s.placed.add(item); }
        public static void place$default(PlacementScope s, Placeable p, int x, int y) { place(s, p, x, y); }
        public static void placeRelative$default(PlacementScope s, Placeable p, int x, int y) { place(s, p, x, y); }
    }
}
