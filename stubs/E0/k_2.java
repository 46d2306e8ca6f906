// Compose UI stand-in: a held resource
package E0;
public interface k_2 {}
