/*
 * Restart block for ControlRenderer.render. It keeps the value, the action, the enabled flag and
 * the caller's changed flags, and replays the call with the Composer it is given.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdater implements Function2 {

    public final Function0 onAction;

    public final int changedFlags;

    public final long value;
    public final boolean enabled;

    public RecomposeUpdater(long value, Function0 onAction, boolean enabled, int changedFlags) {
        this.value = value;
        this.onAction = onAction;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags. The incoming changed
        // argument is unboxed but plays no part.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ControlRenderer.render(this.value, this.onAction, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
