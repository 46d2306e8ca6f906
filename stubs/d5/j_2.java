// Navigation stand-in: a back stack entry state
package d5;
public class j_2 {}
