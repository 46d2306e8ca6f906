// Compose runtime stand-in: the map of provided composition locals
package c1;
public class o0_2 extends java.util.HashMap<Object, Object> {}
