// Compose foundation stand-in: a modifier scope type
package G0;
public interface x0_2 {}
