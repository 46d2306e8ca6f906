package app.ui;

public abstract class TypeScaleHolder {
    public static final runtime.ProvidedLocal typeScale = new runtime.ProvidedLocal(() -> new TypeScale(16F, 12F));
}
