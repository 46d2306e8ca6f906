// Compose UI stand-in: a delay value handed to an effect
package R1;
public class f_2 {}
