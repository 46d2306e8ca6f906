package app.compose.screens;

public abstract class ComposableCache {
   public static final c1.C_2 VALUE_LOCAL;
   public static final c1.C_2 COLOR_LOCAL;

   static {
      // VALUE_LOCAL's default comes from factory 21. COLOR_LOCAL's default comes from
      // TimestampProvider, which yields a constant x1.r_2.
      unnamed.ValueFactory factory = new unnamed.ValueFactory(21);
      VALUE_LOCAL = new c1.C_2(factory);
      COLOR_LOCAL = new c1.C_2(TimestampProvider.INSTANCE);
   }
}
