// Compose UI stand-in: text input session
package g2;
public class A_2 {}
