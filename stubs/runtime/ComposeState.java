// Compose runtime stand-in: State
package runtime;
public interface ComposeState<T> { T getValue(); }
