// Compose animation stand-in: TweenSpec
package androidx.compose.animation.core;
public final class TweenSpec {
    private final int durationMillis, delay;
    private final Object easing;
    /**
     * Easing here takes any object, not only an Easing.
     */
    public TweenSpec(int durationMillis, int delay, Object easing) { this.durationMillis = durationMillis; this.delay = delay; this.easing = easing; }
    public int getDurationMillis() { return durationMillis; }
    public int getDelay() { return delay; }
    public Object getEasing() { return easing; }
}
