package app.ui;

public final class SheetStateHolder {
    public final runtime.MutableState state;

    public SheetStateHolder() {
        new sync.MutexLock();
        // The state starts as null until something sets it.
        state = runtime.ComposeFunctions.mutableState(null);
    }
}
