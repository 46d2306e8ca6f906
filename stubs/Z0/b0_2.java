// Material stand-in: LocalColors (default: black content)
package Z0;

import androidx.compose.runtime.ProvidableCompositionLocal;
public final class b0_2 { public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(() -> new a0(graphics.Color.DEFAULT)); }
