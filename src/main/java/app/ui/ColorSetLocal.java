package app.ui;

public abstract class ColorSetLocal {
    public static final runtime.ProvidedLocal current = new runtime.ProvidedLocal(() -> new ColorSetHolder(new colors.ColorSet()));
}
