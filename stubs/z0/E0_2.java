// Compose animation stand-in: TweenSpec
package z0;
public final class E0_2 {
    public final int duration, delay;
    public final Object easing;
    public E0_2(int duration, int delay, Object easing) { this.duration = duration; this.delay = delay; this.easing = easing; }
}
