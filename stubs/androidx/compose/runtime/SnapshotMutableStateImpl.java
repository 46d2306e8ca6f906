// Compose runtime stand-in: the one mutable state class behind every state type
package androidx.compose.runtime;
public class SnapshotMutableStateImpl implements MutableState<Object> {
    public Object value;
    public SnapshotMutableStateImpl(Object value) { this.value = value; }
    public Object getValue() { return value; }
    public void setValue(Object value) { this.value = value; }
}
