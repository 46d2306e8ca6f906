package app.compose.screens;

public final class ActionQueue {
   public final R1.N0_2 host;

   public ActionQueue(R1.N0_2 host) {
      this.host = host;
   }
}
