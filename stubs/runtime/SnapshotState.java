// Compose runtime stand-in: the one mutable state class behind every state name
package runtime;
public class SnapshotState implements c1.j0_2<Object>, compose.ComposeState, StateValue, SnapshotValue {
    public Object value;
    public SnapshotState(Object value) { this.value = value; }
    public Object getValue() { return value; }
    public void setValue(Object value) { this.value = value; }
}
