package app.compose.screens;

/**
 * Receives a text drag gesture: begin at a position in a selection mode, drags by packed offsets,
 * then end or cancel.
 */
public class Requester {
   public long start;
   public long offset;
   public U3.d_2 mode;
   public boolean active;

   public void begin(long position, U3.d_2 mode) {
      this.start = position;
      this.offset = 0L;
      this.mode = mode;
      this.active = true;
   }

   public void drag(long delta) {
      this.offset = w1.b_2.pack(w1.b_2.x(this.offset) + w1.b_2.x(delta), w1.b_2.y(this.offset) + w1.b_2.y(delta));
   }

   public void end() {
      this.active = false;
   }

   public void onCancel() {
      this.active = false;
      this.offset = 0L;
   }
}
