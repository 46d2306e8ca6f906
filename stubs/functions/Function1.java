// Kotlin's Function1 under another name; it extends the Id name too, so one object serves both
package functions;
public interface Function1 extends Id.c_2 {}
