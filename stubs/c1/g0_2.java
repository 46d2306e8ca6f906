// Compose runtime stand-in: mutable int state
package c1;
public class g0_2 extends runtime.SnapshotState { public g0_2(int v) { super(v); } public void g(int v) { setValue(v); } }
