// Compose UI stand-in: the semantics property setters (onClick with no label, contentDescription)
package androidx.compose.ui.semantics;
public final class SemanticsPropertiesKt {
    public static void onClick(kotlin.jvm.functions.Function0 action, SemanticsPropertyReceiver r) { r.set(SemanticsActions.OnClick, new AccessibilityAction(null, action)); }
    public static void setContentDescription(SemanticsPropertyReceiver r, String d) { r.set(SemanticsProperties.ContentDescription, d); }
}
