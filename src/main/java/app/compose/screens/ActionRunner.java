/*
 * Adapts a Requester call to a Kotlin Function0: id 0 calls end(), and every other id calls
 * onCancel(). Each invoke returns Unit.INSTANCE, as the Kotlin interface expects.
 */
package app.compose.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
   public final int id;
   public final Requester requester;

   public ActionRunner(Requester requester, int id) {
      this.id = id;
      this.requester = requester;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0:
            this.requester.end();
            break;
         default:
            this.requester.onCancel();
            break;
      }
      return Unit.INSTANCE;
   }
}
