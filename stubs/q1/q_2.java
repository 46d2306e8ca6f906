// Compose UI stand-in: Modifier
package q1;
public interface q_2 {}
