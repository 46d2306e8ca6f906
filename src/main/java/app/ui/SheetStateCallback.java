package app.ui;

import Z0.h1_2;
import Z0.i1_2;
import Z0.j1_2;
import Z0.k1_2;
import Z0.o1_2;
import Z0.p1_2;

// Launches the sheet state change in scope when the confirm callback allows the target value.
public final class SheetStateCallback implements functions.Function0 {
    public final int switchIndex;
    public final o1_2 bottomSheetState;
    public final Vd.A_2 scope;

    public SheetStateCallback(o1_2 sheetState, Vd.A_2 scope, int i) {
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
                if (((Boolean) ((Id.c_2) hideState.b.d).invoke(p1_2.Hidden)).booleanValue()) {
                    Vd.C_2.y(this.scope, null, null, new i1_2(hideState, null), 3);
                }
                // TRUE is returned whether or not the change was launched.
                return Boolean.TRUE;
            case 1:
                o1_2 expandState = this.bottomSheetState;
                if (((Boolean) ((Id.c_2) expandState.b.d).invoke(p1_2.Expanded)).booleanValue()) {
                    Vd.C_2.y(this.scope, null, null, new j1_2(expandState, null), 3);
                }
                return Boolean.TRUE;
            case 2:
                o1_2 halfExpandState = this.bottomSheetState;
                if (((Boolean) ((Id.c_2) halfExpandState.b.d).invoke(p1_2.HalfExpanded)).booleanValue()) {
                    Vd.C_2.y(this.scope, null, null, new k1_2(halfExpandState, null), 3);
                }
                return Boolean.TRUE;
            default:
                o1_2 dismissState = this.bottomSheetState;
                // Targets Hidden like branch 0 but launches h1_2 and returns td.A_2.a instead of a
                // Boolean.
                if (((Boolean) ((Id.c_2) dismissState.b.d).invoke(p1_2.Hidden)).booleanValue()) {
                    Vd.C_2.y(this.scope, null, null, new h1_2(dismissState, null), 3);
                }
                return td.A_2.a;
        }
    }
}
