package app.compose.screens;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import selection.SelectionAdjustments;

public final class StateCallback implements Function1 {
   public final int id;
   public final Requester requester;

   public StateCallback(Requester requester, int id) {
      this.id = id;
      this.requester = requester;
   }

   @Override
   public final Object invoke(Object p1) {
      // Id 0 starts at a position with a fixed mode. Id 1 and every other id forward the drag
      // delta and then call consume() on the event. Those two branches are identical.
      switch (this.id) {
         case 0: {
            long position = ((Offset) p1).packedValue;
            SelectionAdjustment mode = SelectionAdjustments.dragAdjustment;
            this.requester.begin(position, mode);
            break;
         }
         case 1: {
            PointerInputChange event = (PointerInputChange) p1;
            long delta = PointerEventKt.positionChangeInternal(event, false);
            this.requester.drag(delta);
            event.consume();
            break;
         }
         default: {
            PointerInputChange event = (PointerInputChange) p1;
            long delta = PointerEventKt.positionChangeInternal(event, false);
            this.requester.drag(delta);
            event.consume();
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
