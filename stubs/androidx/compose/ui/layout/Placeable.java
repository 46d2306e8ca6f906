// Compose UI stand-in: Placeable and its PlacementScope (place, placeRelative in a left-to-right layout)
package androidx.compose.ui.layout;
public class Placeable extends placement.PlacedItem {
    public Placeable(int width, int height) { super(width, height); }

    public static class PlacementScope extends placement.PlacementContext {
        public static void place$default(PlacementScope s, Placeable p, int x, int y) { place(s, p, x, y); }
        public static void placeRelative$default(PlacementScope s, Placeable p, int x, int y) { place(s, p, x, y); }
    }
}
