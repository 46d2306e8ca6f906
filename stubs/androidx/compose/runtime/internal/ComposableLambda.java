// Compose runtime stand-in: ComposableLambda; invoke records its call (three arguments, composer, changed flags)
package androidx.compose.runtime.internal;
public class ComposableLambda { public Object invoke(Object a, Object b, Object c, androidx.compose.runtime.Composer composer, int changed) { return runtime.Recorded.r(a, b, c, composer, changed); } }
