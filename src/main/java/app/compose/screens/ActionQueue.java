/*
 * Holds the software keyboard controller passed in at construction, and nothing else.
 */
package app.compose.screens;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class ActionQueue {
   public final SoftwareKeyboardController host;

   public ActionQueue(SoftwareKeyboardController host) {
      this.host = host;
   }
}
