// Material stand-in: a bottom sheet state type
package unnamed;
public class L_2 {}
