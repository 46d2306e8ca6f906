package app.compose.screens;

import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class CustomMeasurePolicy implements O1.c0_2 {
   public final Function0 content;

   public CustomMeasurePolicy(Function0 content) {
      super();
      this.content = content;
   }

   @Override
   public final O1.d0_2 measure_3p2s80s(O1.e0_2 $this$SubcomposeLayout, List list, long constraints) {
      // The size comes from the constraints without measuring anything here.
      int width = p2.a_2.h(constraints);
      int height = p2.a_2.g(constraints);
      // The placement captures both the measurables list and this policy, which keeps the content
      // function reachable at placement time.
      B0.b_2 placement = new B0.b_2(19, list, this);
      return $this$SubcomposeLayout.k0(width, height, MapsKt.emptyMap(), placement);
   }
}
