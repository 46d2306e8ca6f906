// Compose UI stand-in: a text field value type
package a2;
public class a_2 {}
