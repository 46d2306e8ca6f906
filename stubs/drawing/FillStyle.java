// Compose UI stand-in: Fill draw style
package drawing;
public final class FillStyle { public static final FillStyle INSTANCE = new FillStyle(); }
