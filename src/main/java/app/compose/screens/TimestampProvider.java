package app.compose.screens;

import kotlin.jvm.functions.Function0;

public final class TimestampProvider implements Function0 {
   public static final TimestampProvider INSTANCE = new TimestampProvider();

   @Override
   public final Object invoke() {
      long value = x1.z_2.c(1308617531);
      return new x1.r_2(value);
   }
}
