// Compose UI stand-in: Arrangement.Horizontal
package layout;
public class HorizontalArrangement {}
