/*
 * Pairs a screen state with an integer id, both fixed once built.
 */
package app.compose.screens;

public final class StateAction {
   public final ScreenState state;
   public final int id;

   public StateAction(ScreenState state, int id) {
      this.state = state;
      this.id = id;
   }
}
