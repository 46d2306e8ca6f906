// Compose animation stand-in: tween()
package androidx.compose.animation.core;
/**
 * The mask is ignored here, so Compose's defaults are never filled in.
 */
public final class AnimationSpecKt { public static TweenSpec tween$default(int durationMillis, int delay, Object easing, int mask) { return new TweenSpec(durationMillis, delay, easing); } }
