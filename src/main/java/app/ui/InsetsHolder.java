package app.ui;

public final class InsetsHolder {
    public final runtime.MutableState insets;

    public InsetsHolder(layout.Insets initial) {
        this.insets = runtime.ComposeFunctions.mutableState(initial);
    }
}
