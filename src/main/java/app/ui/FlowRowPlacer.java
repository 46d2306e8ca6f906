/*
 * Places flow-row children during layout. For each row, it takes each child's width plus a pixel
 * gap after every child but the last, and passes those sizes to Arrangement.arrange to get x
 * positions. It then places each child at its x position, using the row's entry in crossSizes as
 * y. The rows, density, gap and arrangement value are captured at construction, and the instance
 * is invoked with a PlacementScope.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowRowPlacer implements Function1 {

    public final int arrangement;

    /**
     * Holds one y coordinate per row, read at the row's index, so it needs at least as many
     * entries as rows has.
     */
    public final ArrayList crossSizes;

    public final ArrayList rows;
    public final Density spaceProvider;
    public final float gap;

    public FlowRowPlacer(ArrayList rows, Density spaceProvider, float gap, int arrangement, ArrayList crossSizes) {
        this.rows = rows;
        this.spaceProvider = spaceProvider;
        this.gap = gap;
        this.arrangement = arrangement;
        this.crossSizes = crossSizes;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) scopeArg;
        ArrayList rowList = this.rows;
        int size = rowList.size();
        for (int row = 0; row < size; row++) {
            List items = (List) rowList.get(row);
            int count = items.size();
            int[] sizes = new int[count];
            for (int index = 0; index < count; index++) {
                // The gap, rounded to pixels, is added only when the index is below lastIndex.
                // For example, width 40 with a gap that rounds to 8px gives 48.
                sizes[index] = ((Placeable) items.get(index)).width + (index < kotlin.collections.CollectionsKt.getLastIndex(items) ? this.spaceProvider.roundToPx(this.gap) : 0);
            }
            Arrangement.Horizontal arrangementSpec = Arrangement.Start;
            int[] positions = new int[count];
            // Fills positions with one x coordinate per item, computed from the padded sizes. Each
            // size already includes the gap that follows that item.
            Arrangement.arrange(this.arrangement, sizes, positions, false);
            int placeCount = items.size();
            for (int index = 0; index < placeCount; index++) {
                Placeable.PlacementScope.place(scope, (Placeable) items.get(index), positions[index], ((Number) this.crossSizes.get(row)).intValue());
            }
        }
        return Unit.INSTANCE;
    }
}
