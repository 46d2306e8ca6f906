package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SheetStateHolder {
    public final MutableState state;

    public SheetStateHolder() {
        new sync.MutexLock();
        // The state starts as null until something sets it.
        state = SnapshotStateKt.mutableStateOf(null);
    }
}
