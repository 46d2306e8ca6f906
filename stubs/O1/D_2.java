// Compose UI stand-in: LayoutCoordinates (n = isAttached)
package O1;
public interface D_2 { boolean n(); }
