// Compose UI stand-in: Paint
package M5;
public class D_2 {}
