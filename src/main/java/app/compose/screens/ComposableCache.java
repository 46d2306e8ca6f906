package app.compose.screens;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

public abstract class ComposableCache {
   public static final StaticProvidableCompositionLocal VALUE_LOCAL;
   public static final StaticProvidableCompositionLocal COLOR_LOCAL;

   static {
      // VALUE_LOCAL's default comes from factory 21. COLOR_LOCAL's default comes from
      // TimestampProvider, which yields a constant Color.
      unnamed.ValueFactory factory = new unnamed.ValueFactory(21);
      VALUE_LOCAL = new StaticProvidableCompositionLocal(factory);
      COLOR_LOCAL = new StaticProvidableCompositionLocal(TimestampProvider.INSTANCE);
   }
}
