// Compose runtime stand-in: the Composer (implemented by c1.r_2)
package compose;
public interface Composer {}
