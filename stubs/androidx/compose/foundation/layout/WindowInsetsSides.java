// Compose foundation stand-in: WindowInsetsSides
package androidx.compose.foundation.layout;
public final class WindowInsetsSides { public final int value; public WindowInsetsSides(int value) { this.value = value; } }
