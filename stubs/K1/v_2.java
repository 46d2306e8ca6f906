// Compose UI stand-in: pointer change maths (h = positionChange)
package K1;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
public final class v_2 {
    public static long h(w_2 e, boolean ignoreConsumed) {
        if (e.consumed && !ignoreConsumed) return 0L;
        return OffsetKt.Offset(Offset.getX_impl(e.position) - Offset.getX_impl(e.previousPosition), Offset.getY_impl(e.position) - Offset.getY_impl(e.previousPosition));
    }
}
