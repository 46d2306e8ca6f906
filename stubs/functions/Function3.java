// Kotlin's Function3 under another name; it extends the Id name too, so one object serves both
package functions;
public interface Function3 extends Id.f_2 {}
