/*
 * Records one control as a node in the composer inside a restart group. The group's scope then
 * gets a RecomposeUpdater holding the same arguments, so recomposition can run this render again.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function0;

public abstract class ControlRenderer {
    // Records the control (value, action, enabled) as a node unless nothing changed; stores its restart block.
    public static void render(long value, Function0 onAction, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(1263618404);
        // The non-short-circuit | makes all three changed calls run every time, so each argument
        // is compared and recorded even after an earlier one has changed.
        boolean dirty = composer.changed(value) | composer.changed(onAction) | composer.changed(enabled);
        if (composer.shouldExecute(changed & 1, dirty)) {
            ((ComposerImpl) composer).nodes.add(new Object[]{value, onAction, enabled});
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeUpdater(value, onAction, enabled, changed);
        }
    }
}
