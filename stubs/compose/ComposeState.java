// Compose runtime stand-in: State under another name
package compose;
public interface ComposeState extends runtime.ComposeState<Object> {}
