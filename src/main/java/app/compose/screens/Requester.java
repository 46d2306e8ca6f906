package app.compose.screens;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;

/**
 * Receives a text drag gesture: begin at a position in a selection mode, drags by packed offsets,
 * then end or cancel.
 */
public class Requester {
   public long start;
   public long offset;
   public SelectionAdjustment mode;
   public boolean active;

   public void begin(long position, SelectionAdjustment mode) {
      this.start = position;
      this.offset = 0L;
      this.mode = mode;
      this.active = true;
   }

   public void drag(long delta) {
      this.offset = OffsetKt.Offset(Offset.getX_impl(this.offset) + Offset.getX_impl(delta), Offset.getY_impl(this.offset) + Offset.getY_impl(delta));
   }

   public void end() {
      this.active = false;
   }

   public void onCancel() {
      this.active = false;
      this.offset = 0L;
   }
}
