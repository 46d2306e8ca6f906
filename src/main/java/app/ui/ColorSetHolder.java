/*
 * Wraps one colors.ColorSet in a holder whose field is fixed at construction.
 */
package app.ui;

public final class ColorSetHolder {
    public final colors.ColorSet colorSet;

    public ColorSetHolder(colors.ColorSet colorSet) {
        this.colorSet = colorSet;
    }
}
