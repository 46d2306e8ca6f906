// Compose UI stand-in: SoftwareKeyboardController
package R1;
public interface N0_2 {}
