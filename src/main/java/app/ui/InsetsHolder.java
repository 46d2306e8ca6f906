/*
 * Keeps window insets in snapshot state, so code that reads the insets during composition is
 * recomposed when the value is replaced.
 */
package app.ui;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class InsetsHolder {
    public final MutableState insets;

    public InsetsHolder(WindowInsets initial) {
        this.insets = SnapshotStateKt.mutableStateOf(initial);
    }
}
