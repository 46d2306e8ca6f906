// Compose UI stand-in: AccessibilityAction (label and action)
package androidx.compose.ui.semantics;
public final class AccessibilityAction {
    public final String label;
    public final kotlin.jvm.functions.Function0 action;
    public AccessibilityAction(String label, kotlin.jvm.functions.Function0 action) { this.label = label; this.action = action; }
}
