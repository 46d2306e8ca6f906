/*
 * Holds a single snapshot-backed MutableState that starts as null.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.sync.MutexKt;

public final class SheetStateHolder {
    public final MutableState state;

    public SheetStateHolder() {
        MutexKt.Mutex(false);
        state = SnapshotStateKt.mutableStateOf(null);
    }
}
