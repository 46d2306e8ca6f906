// Compose UI stand-in: DrawScope, recording what is drawn; canvas() is the Canvas composable
package androidx.compose.ui.graphics.drawscope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
public class DrawScope {
    public final Object modifier;
    public final float density;
    public final java.util.ArrayList<Object[]> ops = new java.util.ArrayList<>();
    public DrawScope(Object modifier, float density) { this.modifier = modifier; this.density = density; }
    public float toPx(float dp) { return dp * density; }
    public static void drawCircle$default(DrawScope s, long color, float radius, long center, Object style, int mask) { s.ops.add(new Object[]{"circle", color, radius, center, style}); }
    public DrawScope arc(Object paint, float strokeWidth) { ops.add(new Object[]{"arc", paint, toPx(strokeWidth)}); return this; }
    /**
     * Runs onDraw at once at density 1 and keeps the scope in nodes, while Compose's Canvas draws
     * later.
     */
    public static void canvas(Object modifier, Composer c, kotlin.jvm.functions.Function1<DrawScope, Object> onDraw) { DrawScope s = new DrawScope(modifier, 1f); onDraw.invoke(s); ((ComposerImpl) c).nodes.add(s); }
}
