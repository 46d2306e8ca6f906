// Compose runtime stand-in: State under another name
package runtime;
public interface StateValue extends ComposeState<Object> {}
