package app.compose.screens;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.MapsKt;

/**
 * Id 0 measures every child and stacks them all at the origin. Id 1 measures nothing and places
 * nothing.
 */
public final class MeasurePolicies implements O1.c0_2 {
   public static final MeasurePolicies MEASURE_CHILDREN = new MeasurePolicies(0);
   public static final MeasurePolicies EMPTY = new MeasurePolicies(1);
   /**
    * A single shared placement used by every EMPTY measurement, so that id never allocates a
    * placement.
    */
   public static final B0.G_2 EMPTY_PLACEMENT = new B0.G_2(1);
   public final int id;

   public MeasurePolicies(int id) {
      this.id = id;
   }

   @Override
   public final O1.d0_2 measure_3p2s80s(O1.e0_2 measureScope, List list, long j) {
      switch(this.id) {
         case 0: {
            ArrayList placeables = new ArrayList<>(list.size());
            int size = list.size();
            for(int i = 0; i < size; ++i) {
               // Every child is measured with the same incoming constraints, unchanged.
               placeables.add(((O1.b0_2) list.get(i)).B(j));
            }

            // The reported size comes from the constraints alone and ignores the measured
            // children.
            int width = p2.a_2.h(j);
            int height = p2.a_2.g(j);
            PlaceablesPlacer placer = new PlaceablesPlacer(0, placeables);
            return measureScope.k0(width, height, MapsKt.emptyMap(), placer);
         }
         default: {
            int width = p2.a_2.h(j);
            int height = p2.a_2.g(j);
            B0.G_2 placement = MeasurePolicies.EMPTY_PLACEMENT;
            return measureScope.k0(width, height, MapsKt.emptyMap(), placement);
         }
      }
   }
}
