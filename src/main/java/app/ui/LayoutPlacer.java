package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer implements Function1 {

    public final placement.PlacedItem startItem;

    public final int startOffset;

    public final placement.PlacedItem endItem;

    public final int endOffset;

    public LayoutPlacer(int startOffset, int endOffset, placement.PlacedItem startItem, placement.PlacedItem endItem) {
        this.startItem = startItem;
        this.startOffset = startOffset;
        this.endItem = endItem;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        placement.PlacementContext scope = (placement.PlacementContext) scopeArg;
        // Either item may be null and is then skipped. Both items get 0 as the first coordinate
        // and their own offset as the second.
        placement.PlacedItem item = this.startItem;
        if (item != null) {
            placement.PlacementContext.place(scope, item, 0, this.startOffset);
        }
        placement.PlacedItem otherItem = this.endItem;
        if (otherItem != null) {
            placement.PlacementContext.place(scope, otherItem, 0, this.endOffset);
        }
        return Unit.INSTANCE;
    }
}
