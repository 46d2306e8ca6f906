// Compose UI stand-in: WindowInsetsSides
package layout;
public final class InsetsSides { public final int value; public InsetsSides(int value) { this.value = value; } }
