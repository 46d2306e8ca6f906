// Compose foundation stand-in: LimitInsets, insets limited to some sides (WindowInsets.only)
package androidx.compose.foundation.layout;
public final class LimitInsets implements WindowInsets {
    public final WindowInsets insets;
    public final WindowInsetsSides sides;
    public LimitInsets(WindowInsets insets, WindowInsetsSides sides) { this.insets = insets; this.sides = sides; }
}
