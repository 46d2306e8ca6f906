// Compose UI stand-in: a focus handler type
package v1;
public interface z_2 {}
