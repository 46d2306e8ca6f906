// Compose UI stand-in: WindowInsets
package layout;
public interface Insets {}
