// Material stand-in: text field colours
package Z0;
public class k0_2 {}
