// Compose UI stand-in: insets limited to some sides
package layout;
public final class LimitedInsets implements Insets {
    public final Insets insets;
    public final InsetsSides sides;
    public LimitedInsets(Insets insets, InsetsSides sides) { this.insets = insets; this.sides = sides; }
}
