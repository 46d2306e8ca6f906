// Compose runtime stand-in: mutable float state
package c1;
public class f0_2 extends runtime.SnapshotState { public f0_2(float v) { super(v); } public void g(float v) { setValue(v); } }
