// Compose UI stand-in: Placeable
package O1;
public class r0_2 extends placement.PlacedItem { public r0_2(int width, int height) { super(width, height); } }
