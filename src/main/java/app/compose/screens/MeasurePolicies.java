/*
 * Two measure policies selected by id, both sized to the maximum width and height of the incoming
 * constraints. Id 0 measures every child with those same constraints and places them through
 * PlaceablesPlacer. Any other id measures nothing and places through the shared EMPTY_PLACEMENT.
 */
package app.compose.screens;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.MapsKt;
import placement.EmptyPlacement;

public final class MeasurePolicies implements MeasurePolicy {
   /**
    * These are shared instances, so ItemListContent remembers MEASURE_CHILDREN and every node it
    * creates gets this same policy object.
    */
   public static final MeasurePolicies MEASURE_CHILDREN = new MeasurePolicies(0);
   public static final MeasurePolicies EMPTY = new MeasurePolicies(1);
   public static final EmptyPlacement EMPTY_PLACEMENT = new EmptyPlacement(1);
   public final int id;

   public MeasurePolicies(int id) {
      this.id = id;
   }

   @Override
   public final MeasureResult measure_3p2s80s(MeasureScope measureScope, List list, long j) {
      switch(this.id) {
         case 0: {
            // The list is sized up front to the child count. Children are measured in list order,
            // so index i of placeables matches child i.
            ArrayList placeables = new ArrayList<>(list.size());
            int size = list.size();
            for(int i = 0; i < size; ++i) {
               placeables.add(((Measurable) list.get(i)).measure_BRTryo0(j));
            }

            int width = Constraints.getMaxWidth_impl(j);
            int height = Constraints.getMaxHeight_impl(j);
            PlaceablesPlacer placer = new PlaceablesPlacer(0, placeables);
            return measureScope.layout(width, height, MapsKt.emptyMap(), placer);
         }
         default: {
            int width = Constraints.getMaxWidth_impl(j);
            int height = Constraints.getMaxHeight_impl(j);
            EmptyPlacement placement = MeasurePolicies.EMPTY_PLACEMENT;
            return measureScope.layout(width, height, MapsKt.emptyMap(), placement);
         }
      }
   }
}
