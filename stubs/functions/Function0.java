// Kotlin's Function0 under another name; it extends the Id name too, so one object serves both
package functions;
public interface Function0 extends Id.a_2 {}
