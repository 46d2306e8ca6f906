// Compose UI stand-in: Modifier under a readable name
package modifier;

import androidx.compose.ui.Modifier;
public interface UiModifier extends Modifier {}
