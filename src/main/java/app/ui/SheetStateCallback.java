package app.ui;

import Z0.h1_2;
import Z0.i1_2;
import Z0.j1_2;
import Z0.k1_2;
import Z0.o1_2;
import Z0.p1_2;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Launches the sheet state change in scope when the confirm callback allows the target value.
public final class SheetStateCallback implements Function0 {
    public final int switchIndex;
    public final o1_2 bottomSheetState;
    public final CoroutineScope scope;

    public SheetStateCallback(o1_2 sheetState, CoroutineScope scope, int i) {
        this.switchIndex = i;
        this.bottomSheetState = sheetState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Each branch first asks the confirm callback at b.d whether the target value is allowed,
        // and launches the change only if it returns true; invoke does not wait for it.
        switch (this.switchIndex) {
            case 0:
                o1_2 hideState = this.bottomSheetState;
                if (((Boolean) ((Function1) hideState.b.d).invoke(p1_2.Hidden)).booleanValue()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new i1_2(hideState, null));
                }
                // TRUE is returned whether or not the change was launched.
                return Boolean.TRUE;
            case 1:
                o1_2 expandState = this.bottomSheetState;
                if (((Boolean) ((Function1) expandState.b.d).invoke(p1_2.Expanded)).booleanValue()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new j1_2(expandState, null));
                }
                return Boolean.TRUE;
            case 2:
                o1_2 halfExpandState = this.bottomSheetState;
                if (((Boolean) ((Function1) halfExpandState.b.d).invoke(p1_2.HalfExpanded)).booleanValue()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new k1_2(halfExpandState, null));
                }
                return Boolean.TRUE;
            default:
                o1_2 dismissState = this.bottomSheetState;
                // Targets Hidden like branch 0 but launches h1_2 and returns Unit.INSTANCE instead of a
                // Boolean.
                if (((Boolean) ((Function1) dismissState.b.d).invoke(p1_2.Hidden)).booleanValue()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new h1_2(dismissState, null));
                }
                return Unit.INSTANCE;
        }
    }
}
