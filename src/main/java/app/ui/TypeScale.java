/*
 * An immutable pair of text sizes in sp, one for body text and one for captions.
 */
package app.ui;

// Text sizes in sp.
public final class TypeScale {
    public final float body;
    public final float caption;

    public TypeScale(float body, float caption) {
        this.body = body;
        this.caption = caption;
    }
}
