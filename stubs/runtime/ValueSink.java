// Compose runtime stand-in: a value sink
package runtime;
public interface ValueSink { void accept(Object value); }
