// Kotlin's Function2 under another name; it extends the Id name too, so one object serves both
package functions;
public interface Function2 extends Id.e_2 {}
