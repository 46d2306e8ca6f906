/*
 * Measure policy for a subcompose layout. It always claims the largest size its constraints allow
 * and hands placement to a SubcomposePlacement built from the measurables and this policy, which
 * keeps the content function.
 */
package app.compose.screens;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import placement.SubcomposePlacement;

public final class CustomMeasurePolicy implements MeasurePolicy {
   public final Function0 content;

   public CustomMeasurePolicy(Function0 content) {
      super();
      this.content = content;
   }

   @Override
   public final MeasureResult measure_3p2s80s(MeasureScope $this$SubcomposeLayout, List list, long constraints) {
      int width = Constraints.getMaxWidth_impl(constraints);
      int height = Constraints.getMaxHeight_impl(constraints);
      // The placement object receives this policy, so content is reachable from it while placing.
      SubcomposePlacement placement = new SubcomposePlacement(19, list, this);
      return $this$SubcomposeLayout.layout(width, height, MapsKt.emptyMap(), placement);
   }
}
