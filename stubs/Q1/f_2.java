// Compose UI stand-in: the layout node factory (a node is a map of what was set on it)
package Q1;
public final class f_2 implements kotlin.jvm.functions.Function0<Object> { public Object invoke() { return new java.util.HashMap<Object, Object>(); } }
