/*
 * Placement callback that MeasurePolicies creates with id 0 and the children it measured. Layout
 * invokes it with the PlacementScope, and it returns Unit after placing the whole list.
 */
package app.compose.screens;

import androidx.compose.ui.layout.Placeable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places every placeable at offset (0, 0), in list order. Id 0 uses Placeable.PlacementScope.place and any other id
 * uses Placeable.PlacementScope.placeRelative.
 */
public final class PlaceablesPlacer implements Function1 {
   public final int id;
   public final ArrayList placeables;

   public PlaceablesPlacer(int id, ArrayList placeables) {
      this.id = id;
      this.placeables = placeables;
   }

   @Override
   public final Object invoke(Object p1) {
      Placeable.PlacementScope placementScope = (Placeable.PlacementScope) p1;
      switch (this.id) {
         case 0: {
            ArrayList placeable = this.placeables;
            // The size is read once before the loop, so the list must not change while placing.
            int size = placeable.size();
            for(int i = 0; i < size; ++i) {
               Placeable.PlacementScope.place$default(placementScope, (Placeable)placeable.get(i), 0, 0);
            }

            return Unit.INSTANCE;
         }
         default: {
            ArrayList placeable = this.placeables;
            int size = placeable.size();
            for(int i = 0; i < size; ++i) {
               // placeRelative mirrors the horizontal position in right-to-left layouts, whereas
               // place in the id 0 branch uses the offset as given.
               Placeable.PlacementScope.placeRelative$default(placementScope, (Placeable)placeable.get(i), 0, 0);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
