// Compose animation stand-in: tween()
package z0;
public final class e_2 { public static E0_2 q(int duration, int delay, Object easing, int mask) { return new E0_2(duration, delay, easing); } }
