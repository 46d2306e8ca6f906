// Compose UI stand-in: IntSize
package unit;
public class SizeValue {}
