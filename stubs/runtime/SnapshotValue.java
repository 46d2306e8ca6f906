// Compose runtime stand-in: State under another name
package runtime;
public interface SnapshotValue extends ComposeState<Object> {}
