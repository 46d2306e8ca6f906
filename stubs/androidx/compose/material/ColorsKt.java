// Material stand-in: LocalColors (default: black content)
package androidx.compose.material;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
public final class ColorsKt {
    /**
     * The default sets only onSurface, while Compose's default is lightColors().
     */
    private static final ProvidableCompositionLocal LocalColors = new ProvidableCompositionLocal(() -> new Colors(Color.DEFAULT));
    public static ProvidableCompositionLocal getLocalColors() { return LocalColors; }
}
