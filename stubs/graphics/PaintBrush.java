// Compose UI stand-in: Brush
package graphics;
public class PaintBrush {}
