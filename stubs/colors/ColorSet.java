// Material stand-in: a component colour set
package colors;
public class ColorSet {}
