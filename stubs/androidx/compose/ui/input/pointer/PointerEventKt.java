// Compose UI stand-in: pointer change maths (positionChangeInternal)
package androidx.compose.ui.input.pointer;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
public final class PointerEventKt {
    public static long positionChangeInternal(PointerInputChange e, boolean ignoreConsumed) {
        if (e.isConsumed && !ignoreConsumed) return 0L;
        return OffsetKt.Offset(Offset.getX_impl(e.position) - Offset.getX_impl(e.previousPosition), Offset.getY_impl(e.position) - Offset.getY_impl(e.previousPosition));
    }
}
