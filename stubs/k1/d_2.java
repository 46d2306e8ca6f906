// Compose runtime stand-in: ComposableLambda; f records its invocation (three arguments, composer, changed flags)
package k1;
public class d_2 { public Object f(Object a, Object b, Object c, c1.m composer, int changed) { return runtime.Recorded.r(a, b, c, composer, changed); } }
