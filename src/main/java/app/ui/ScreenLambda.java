/*
 * Stores up to four object arguments, a boolean and changed flags, so that one Function2 class can
 * call one of four composables later with a Composer and an int. Each typed constructor fixes
 * switchIndex between 0 and 3 and places its arguments into the slots its branch of invoke reads
 * back. invoke unboxes the second argument, casts the slots and forwards them. Branch 0 calls
 * TriStateCheckbox and returns Unit.INSTANCE; the other branches return their callee's result.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;
import com.stripe.android.financialconnections.features.error.ErrorScreenKt;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.verticalmode.CurrencyOption;
import com.stripe.android.paymentsheet.verticalmode.CurrencySelectorOptions;
import com.stripe.android.paymentsheet.verticalmode.CurrencySelectorToggleKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda; switchIndex picks the body that invoke runs.
public final class ScreenLambda implements Function2 {
    /**
     * Values 0 to 2 select a case. Value 3, which only the String constructor sets, and any other
     * value run the default branch.
     */
    public final int switchIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final boolean flag;
    public final int changedFlags;

    /**
     * Fixes switchIndex at 2 and fills all four object slots in the order CurrencyOptionItem takes
     * them, with flag following them.
     */
    public ScreenLambda(RowScope rowScope, CurrencyOption currency, CurrencySelectorOptions currencyOptions, Function1 currencyLabelToggle, boolean flag, int changedFlags) {
        this.switchIndex = 2;
        this.firstArg = rowScope;
        this.secondArg = currency;
        this.thirdArg = currencyOptions;
        this.fourthArg = currencyLabelToggle;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores currencyText in thirdArg and embeddedAppearance in fourthArg; the default branch of
     * invoke reads them back in that layout.
     */
    public ScreenLambda(String method, String currency, boolean flag, String currencyText, PaymentSheet.Appearance.Embedded embeddedAppearance, int changedFlags) {
        this.switchIndex = 3;
        this.firstArg = method;
        this.secondArg = currency;
        this.flag = flag;
        this.thirdArg = currencyText;
        this.fourthArg = embeddedAppearance;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchIndex at 0. colors goes into fourthArg rather than thirdArg because branch 0
     * passes thirdArg as the Modifier.
     */
    public ScreenLambda(ToggleableState state, Function0 onClick, Modifier modifier, boolean enabled, CheckboxColors colors, int changedFlags) {
        this.switchIndex = 0;
        this.firstArg = state;
        this.secondArg = onClick;
        this.thirdArg = modifier;
        this.flag = enabled;
        this.fourthArg = colors;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchIndex at 1. The two Function0 values go into secondArg and thirdArg in order,
     * and branch 1 hands them to ErrorContent in that same order.
     */
    public ScreenLambda(Throwable error, boolean flag, Function0 first, Function0 second, Function1 third, int changedFlags) {
        this.switchIndex = 1;
        this.firstArg = error;
        this.flag = flag;
        this.secondArg = first;
        this.thirdArg = second;
        this.fourthArg = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Each branch unboxes changed, so a non-Integer value throws ClassCastException before any
        // composable is called.
        switch (this.switchIndex) {
            case 0:
                ((Integer) changed).intValue();
                // Forces the lowest bit before the call, e.g. 4 becomes 5; the other branches pass
                // changedFlags unchanged.
                int intValue2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CheckboxKt.TriStateCheckbox((ToggleableState) this.firstArg, (Function0) this.secondArg, (Modifier) this.thirdArg, this.flag, (CheckboxColors) this.fourthArg, (Composer) composer, intValue2);
                // Returns Unit.INSTANCE instead of a result from the callee.
                return Unit.INSTANCE;
            case 1:
                final int intValue3 = ((Integer) changed).intValue();
                // flag is passed second here, right after the Throwable, and is followed by the
                // three callbacks.
                return ErrorScreenKt.ErrorContent((Throwable) this.firstArg, this.flag, (Function0) this.secondArg, (Function0) this.thirdArg, (Function1) this.fourthArg, this.changedFlags, (Composer) composer, intValue3);
            case 2:
                final int intValue4 = ((Integer) changed).intValue();
                // flag comes after all four object arguments here, unlike the error branch.
                return CurrencySelectorToggleKt.CurrencyOptionItem((RowScope) this.firstArg, (CurrencyOption) this.secondArg, (CurrencySelectorOptions) this.thirdArg, (Function1) this.fourthArg, this.flag, this.changedFlags, (Composer) composer, intValue4);
            default:
                final int intValue5 = ((Integer) changed).intValue();
                // firstArg, secondArg and thirdArg are all cast to String, so only the String
                // constructor's layout fits this branch.
                return PaymentMethodRowButtonKt.s((String) this.firstArg, (String) this.secondArg, this.flag, (String) this.thirdArg, (PaymentSheet.Appearance.Embedded) this.fourthArg, this.changedFlags, (Composer) composer, intValue5);
        }
    }
}
