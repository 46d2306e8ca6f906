// Compose runtime stand-in: mutable long state
package androidx.compose.runtime;
public class MutableLongState extends SnapshotMutableStateImpl { public MutableLongState(long v) { super(v); } public void setLongValue(long v) { setValue(v); } }
