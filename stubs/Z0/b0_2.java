// Material stand-in: LocalColors (default: black content)
package Z0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
public final class b0_2 { public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(() -> new a0(Color.DEFAULT)); }
