package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class InsetsHolder {
    public final MutableState insets;

    public InsetsHolder(layout.Insets initial) {
        this.insets = SnapshotStateKt.mutableStateOf(initial);
    }
}
