// Compose animation stand-in: FastOutSlowInEasing
package androidx.compose.animation.core;
public final class EasingKt {
    /**
     * This easing is empty, while Compose's is a cubic curve.
     */
    private static final Easing FastOutSlowInEasing = new Easing() {};
    public static Easing getFastOutSlowInEasing() { return FastOutSlowInEasing; }
}
