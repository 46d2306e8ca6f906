package app.compose.screens;

import androidx.compose.runtime.MutableIntState;

public final class ResourceHolder {
   public final E0.k_2 resource;
   public final MutableIntState counter;

   public ResourceHolder(E0.l_2 resource) {
      super();
      this.resource = resource;
      // Every holder starts its counter at 0. No counter is shared between holders.
      this.counter = new MutableIntState(0);
   }
}
