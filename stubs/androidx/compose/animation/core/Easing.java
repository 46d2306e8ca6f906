// Compose animation stand-in: Easing
package androidx.compose.animation.core;
public interface Easing {}
