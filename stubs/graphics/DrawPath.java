// Compose UI stand-in: Path
package graphics;
public class DrawPath {}
