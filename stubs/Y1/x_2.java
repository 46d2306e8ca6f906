// Compose UI stand-in: the onClick semantics action setter
package Y1;
public final class x_2 { public static void a(kotlin.jvm.functions.Function0 action, A_2 r) { r.c(semantics.Actions.ON_CLICK, new semantics.LabeledAction(null, action)); } }
