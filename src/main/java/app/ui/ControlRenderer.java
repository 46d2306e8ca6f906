package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ControlRenderer {
    // Records the control (value, action, enabled) as a node unless nothing changed; stores its restart block.
    public static void render(long value, Function0 onAction, boolean enabled, runtime.Composer composer, int changed) {
        runtime.DefaultComposer composerImpl = (runtime.DefaultComposer) composer;
        composerImpl.startRestartGroup(1263618404);
        boolean dirty = composerImpl.changed(value) | composerImpl.changed(onAction) | composerImpl.changed(enabled);
        if (composerImpl.shouldExecute(changed & 1, dirty)) {
            ((c1.r_2) composerImpl).nodes.add(new Object[]{value, onAction, enabled});
        } else {
            composerImpl.skipToGroupEnd();
        }
        runtime.RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecomposeUpdater(value, onAction, enabled, changed);
        }
    }
}
