// Compose UI stand-in: Dp
package androidx.compose.ui.unit;
public final class Dp { public final float value; public Dp(float value) { this.value = value; } }
