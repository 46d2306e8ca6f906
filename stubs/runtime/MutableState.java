// Compose runtime stand-in: MutableState
package runtime;
public interface MutableState<T> extends ComposeState<T> { void setValue(T value); }
