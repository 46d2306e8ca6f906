/*
 * Works as a Function0 that asks the sheet state whether a target value is allowed and, if so,
 * launches the matching sheet action as a coroutine in the given scope. switchIndex selects the
 * target: 0 is Hidden, 1 is Expanded, 2 is HalfExpanded, and any other value targets Hidden
 * through the scrim-hide action. The sheet state and scope are shared with the action that is
 * launched, and invoke returns without waiting for that action.
 */
package app.ui;

import androidx.compose.material.ModalBottomSheetDismissActionLambda;
import androidx.compose.material.ModalBottomSheetExpandActionLambda;
import androidx.compose.material.ModalBottomSheetHalfExpandActionLambda;
import androidx.compose.material.ModalBottomSheetScrimHideLambda;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Launches the sheet state change in scope when the confirm callback allows the target value.
public final class SheetStateCallback implements Function0 {
    /**
     * Set only by the constructor. 0, 1 and 2 map to Hidden, Expanded and HalfExpanded; every
     * other value selects the default branch.
     */
    public final int switchIndex;
    public final ModalBottomSheetState bottomSheetState;
    public final CoroutineScope scope;

    /**
     * switchIndex is not checked here, so a negative value or one above 2 produces the scrim-hide
     * behaviour.
     */
    public SheetStateCallback(ModalBottomSheetState sheetState, CoroutineScope scope, int switchIndex) {
        this.switchIndex = switchIndex;
        this.bottomSheetState = sheetState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Each branch first asks the confirm callback at anchoredDraggableState.confirmValueChange whether the target value is allowed,
        // and launches the change only if it returns true; invoke does not wait for it.
        switch (this.switchIndex) {
            case 0:
                ModalBottomSheetState hideState = this.bottomSheetState;
                // The confirm callback is cast to Function1 and its result to Boolean, so a null
                // result throws NullPointerException before anything is launched.
                if (((Boolean) ((Function1) hideState.anchoredDraggableState.confirmValueChange).invoke(ModalBottomSheetValue.Hidden)).booleanValue()) {
                    // Uses CoroutineStart.DEFAULT, so if the scope is already cancelled the action
                    // never runs, yet invoke still reports TRUE.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModalBottomSheetDismissActionLambda(hideState, null));
                }
                // Returns TRUE even when the confirm callback refused, so the caller cannot tell
                // from the result whether the sheet will move.
                return Boolean.TRUE;
            case 1:
                ModalBottomSheetState expandState = this.bottomSheetState;
                if (((Boolean) ((Function1) expandState.anchoredDraggableState.confirmValueChange).invoke(ModalBottomSheetValue.Expanded)).booleanValue()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModalBottomSheetExpandActionLambda(expandState, null));
                }
                return Boolean.TRUE;
            case 2:
                ModalBottomSheetState halfExpandState = this.bottomSheetState;
                if (((Boolean) ((Function1) halfExpandState.anchoredDraggableState.confirmValueChange).invoke(ModalBottomSheetValue.HalfExpanded)).booleanValue()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModalBottomSheetHalfExpandActionLambda(halfExpandState, null));
                }
                return Boolean.TRUE;
            default:
                ModalBottomSheetState dismissState = this.bottomSheetState;
                // Targets Hidden like branch 0 but launches ModalBottomSheetScrimHideLambda and returns Unit.INSTANCE instead of a
                // Boolean.
                if (((Boolean) ((Function1) dismissState.anchoredDraggableState.confirmValueChange).invoke(ModalBottomSheetValue.Hidden)).booleanValue()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModalBottomSheetScrimHideLambda(dismissState, null));
                }
                return Unit.INSTANCE;
        }
    }
}
