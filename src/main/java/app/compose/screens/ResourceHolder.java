package app.compose.screens;

public final class ResourceHolder {
   public final E0.k_2 resource;
   public final c1.g0_2 counter;

   public ResourceHolder(E0.l_2 resource) {
      super();
      this.resource = resource;
      // Every holder starts its counter at 0. No counter is shared between holders.
      this.counter = new c1.g0_2(0);
   }
}
