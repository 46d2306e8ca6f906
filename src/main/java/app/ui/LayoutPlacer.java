/*
 * Places up to two optional children during layout, both at x 0: startItem at y startOffset and
 * endItem at y endOffset. A null child is skipped, and the other one is still placed, with endItem
 * placed after startItem.
 */
package app.ui;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer implements Function1 {

    public final Placeable startItem;

    public final int startOffset;

    public final Placeable endItem;

    public final int endOffset;

    /**
     * The offsets come before the items in the argument list, the reverse of the field order.
     */
    public LayoutPlacer(int startOffset, int endOffset, Placeable startItem, Placeable endItem) {
        this.startItem = startItem;
        this.startOffset = startOffset;
        this.endItem = endItem;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) scopeArg;
        Placeable item = this.startItem;
        if (item != null) {
            Placeable.PlacementScope.place(scope, item, 0, this.startOffset);
        }
        Placeable otherItem = this.endItem;
        if (otherItem != null) {
            Placeable.PlacementScope.place(scope, otherItem, 0, this.endOffset);
        }
        return Unit.INSTANCE;
    }
}
