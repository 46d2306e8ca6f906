// Compose runtime stand-in: mutable int state
package androidx.compose.runtime;
public class MutableIntState extends SnapshotMutableStateImpl { public MutableIntState(int v) { super(v); } public void setIntValue(int v) { setValue(v); } }
