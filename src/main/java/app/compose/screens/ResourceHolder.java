/*
 * Pairs a resource with a MutableIntState counter starting at zero. The constructor requires a
 * HeldResourceImpl, though the field holds a HeldResource.
 */
package app.compose.screens;

import androidx.compose.runtime.MutableIntState;
import resources.HeldResource;
import resources.HeldResourceImpl;

public final class ResourceHolder {
   public final HeldResource resource;
   public final MutableIntState counter;

   public ResourceHolder(HeldResourceImpl resource) {
      super();
      this.resource = resource;
      this.counter = new MutableIntState(0);
   }
}
