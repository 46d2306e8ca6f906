// Compose UI stand-in: a placement scope recording each placed item
package placement;
public class PlacementContext {
    public final java.util.ArrayList<PlacedItem> placed = new java.util.ArrayList<>();
    public static void place(PlacementContext s, PlacedItem item, int x, int y) { item.x = x; item.y = y; s.placed.add(item); }
}
