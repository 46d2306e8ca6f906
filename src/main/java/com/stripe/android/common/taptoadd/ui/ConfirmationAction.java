/*
 * Holds a Confirmation screen and a case index so the screen can be passed around as a no-argument
 * call: case 0 returns Confirmation.b of that screen, and every other index returns
 * Confirmation.c.
 */
package com.stripe.android.common.taptoadd.ui;

import kotlin.jvm.functions.Function0;

public final class ConfirmationAction implements Function0 {
    /**
     * Fixed at construction, and only 0 is tested, so any other value, negatives included, takes
     * the c branch.
     */
    public final int caseIndex;
    public final TapToAddNavigator.Screen.Confirmation confirmation;

    public ConfirmationAction(TapToAddNavigator.Screen.Confirmation confirmation, int caseIndex) {
        this.caseIndex = caseIndex;
        this.confirmation = confirmation;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return TapToAddNavigator.Screen.Confirmation.b(this.confirmation);
            default:
                return TapToAddNavigator.Screen.Confirmation.c(this.confirmation);
        }
    }
}
