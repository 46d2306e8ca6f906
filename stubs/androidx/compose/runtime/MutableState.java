// Compose runtime stand-in: MutableState
package androidx.compose.runtime;
public interface MutableState<T> extends State<T> { void setValue(T value); }
