package app.ui;

public abstract class OffsetSpecHolder {
    /**
     * When no value is provided, the default comes from DefaultOffsetSupplier.
     */
    public static final runtime.LocalKey OFFSET_SPEC = new runtime.LocalKey(DefaultOffsetSupplier.INSTANCE);
}
