// Compose UI stand-in: text content type
package b2;
public class S_2 {}
