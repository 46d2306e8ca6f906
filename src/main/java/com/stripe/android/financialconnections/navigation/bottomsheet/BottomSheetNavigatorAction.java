/*
 * Adapts a BottomSheetNavigator and a Compose State into a one-argument function over
 * BottomSheetEvent. When kind is 0, each event goes to show$lambda$1$lambda$0; any other kind
 * sends it to handleSheetEvent.
 */
package com.stripe.android.financialconnections.navigation.bottomsheet;


import androidx.compose.runtime.State;
import events.BottomSheetEvent;
import kotlin.jvm.functions.Function1;

public final class BottomSheetNavigatorAction implements Function1 {
    // Selects which navigator callback is invoked.
    public final int kind;
    public final BottomSheetNavigator navigator;
    public final State state;

    public BottomSheetNavigatorAction(BottomSheetNavigator navigator, State state, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.state = state;
    }

    @Override
    public final Object invoke(Object event) {
        switch (this.kind) {
            case 0:
                return BottomSheetNavigator.show$lambda$1$lambda$0(this.navigator, this.state, (BottomSheetEvent) event);
            default:
                // Every kind other than 0 lands here, not only 1.
                return BottomSheetNavigator.handleSheetEvent(this.navigator, this.state, (BottomSheetEvent) event);
        }
    }
}
