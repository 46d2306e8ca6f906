// Compose UI stand-in: a held resource
package E0;
public class l_2 implements k_2 {}
