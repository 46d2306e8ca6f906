// Compose runtime stand-in: mutable long state
package c1;
public class h0_2 extends runtime.SnapshotState { public h0_2(long v) { super(v); } public void g(long v) { setValue(v); } }
