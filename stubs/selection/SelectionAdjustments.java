// Compose UI stand-in: selection adjustment modes (dragAdjustment = the one a drag uses; which real mode is not identified)
package selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
public final class SelectionAdjustments { public static final SelectionAdjustment dragAdjustment = new SelectionAdjustment() {}; }
