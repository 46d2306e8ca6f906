// Compose UI stand-in: selection adjustment modes (d = the one a drag starts with)
package Y0;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
public final class A_2 { public static final SelectionAdjustment d = new SelectionAdjustment() {}; }
