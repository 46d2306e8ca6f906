// Compose UI stand-in: a Placeable with its size and where it was placed
package placement;
public class PlacedItem {
    public final int width, height;
    public int x, y;
    public PlacedItem(int width, int height) { this.width = width; this.height = height; }
}
