/*
 * Supplies a Color default. Each invoke builds a new Color from the same fixed ARGB int, and
 * ComposableCache uses INSTANCE for COLOR_LOCAL.
 */
package app.compose.screens;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.functions.Function0;

public final class TimestampProvider implements Function0 {
   public static final TimestampProvider INSTANCE = new TimestampProvider();

   @Override
   public final Object invoke() {
      long value = ColorKt.Color(1308617531);
      return new Color(value);
   }
}
