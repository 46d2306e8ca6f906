// Compose UI stand-in: the onClick semantics action setter (no label)
package androidx.compose.ui.semantics;
public final class SemanticsPropertiesKt { public static void onClick(kotlin.jvm.functions.Function0 action, SemanticsPropertyReceiver r) { r.set(semantics.Actions.ON_CLICK, new semantics.LabeledAction(null, action)); } }
