// Compose runtime stand-in: mutable float state
package androidx.compose.runtime;
public class MutableFloatState extends SnapshotMutableStateImpl { public MutableFloatState(float v) { super(v); } public void setFloatValue(float v) { setValue(v); } }
