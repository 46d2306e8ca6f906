// Compose UI stand-in: a selection adjustment mode
package U3;
public class d_2 {}
