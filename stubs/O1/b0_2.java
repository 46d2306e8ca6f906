// Compose UI stand-in: Measurable
package O1;
public interface b0_2 { r0_2 B(long constraints); }
