/*
 * An immutable palette of four colors and a light flag. The colors are Compose colors in their
 * packed long form, as PaletteHolder builds them with ColorKt.Color, and each value can be read
 * both as a public field and through an accessor.
 */
package app.ui;

public final class Palette {
    public final long primary;
    public final long secondary;
    public final long background;
    public final long surface;
    public final boolean light;

    public Palette(long primary, long secondary, long background, long surface, boolean light) {
        this.primary = primary;
        this.secondary = secondary;
        this.background = background;
        this.surface = surface;
        this.light = light;
    }

    public boolean isLight() {
        return light;
    }

    public long primaryColor() {
        return primary;
    }

    public long secondaryColor() {
        return secondary;
    }

    public long backgroundColor() {
        return background;
    }

    public long surfaceColor() {
        return surface;
    }
}
