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
     * Fixed per constructor to 0, 1, 2 or 3; invoke casts the shared fields back to the types that
     * constructor stored.
     */
    public final int switchIndex;
    public final Object url;
    public final Object count;
    public final Object startViewport;
    public final Object method;
    public final boolean originReflection;
    public final int finalTranslate;

    /**
     * Fields are reused across branches, so their names do not describe what each branch stores in
     * them.
     */
    public ScreenLambda(RowScope currencyToggle, CurrencyOption currency, CurrencySelectorOptions currencyOptions, Function1 currencyLabelToggle, boolean z, int i) {
        this.switchIndex = 2;
        this.url = currencyToggle;
        this.count = currency;
        this.startViewport = currencyOptions;
        this.method = currencyLabelToggle;
        this.originReflection = z;
        this.finalTranslate = i;
    }

    /**
     * Stores currencyText in startViewport and embeddedAppearance in method; the default branch of
     * invoke reads them back in that layout.
     */
    public ScreenLambda(String method, String currency, boolean z, String currencyText, PaymentSheet.Appearance.Embedded embeddedAppearance, int i) {
        this.switchIndex = 3;
        this.url = method;
        this.count = currency;
        this.originReflection = z;
        this.startViewport = currencyText;
        this.method = embeddedAppearance;
        this.finalTranslate = i;
    }

    public ScreenLambda(ToggleableState url, Function0 action, Modifier imeOptions, boolean useKeyboardActions, CheckboxColors keyboardType, int i) {
        this.switchIndex = 0;
        this.url = url;
        this.count = action;
        this.startViewport = imeOptions;
        this.originReflection = useKeyboardActions;
        this.method = keyboardType;
        this.finalTranslate = i;
    }

    public ScreenLambda(Throwable method, boolean i, Function0 error, Function0 callbackWithResult, Function1 onLongPressListener, int i2) {
        this.switchIndex = 1;
        this.url = method;
        this.originReflection = i;
        this.count = error;
        this.startViewport = callbackWithResult;
        this.method = onLongPressListener;
        this.finalTranslate = i2;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        int i = this.switchIndex;
        switch (i) {
            case 0:
                ((Integer) object2).intValue();
                // Forces the lowest bit before the call, e.g. 4 becomes 5; the other branches pass
                // finalTranslate unchanged.
                int intValue2 = RecomposeScopeImplKt.updateChangedFlags(this.finalTranslate | 1);
                CheckboxKt.TriStateCheckbox((ToggleableState) this.url, (Function0) this.count, (Modifier) this.startViewport, this.originReflection, (CheckboxColors) this.method, (Composer) object, intValue2);
                // Returns Unit.INSTANCE instead of a result from the callee.
                return Unit.INSTANCE;
            case 1:
                final int intValue3 = ((Integer) object2).intValue();
                return ErrorScreenKt.a((Throwable) this.url, this.originReflection, (Function0) this.count, (Function0) this.startViewport, (Function1) this.method, this.finalTranslate, (Composer) object, intValue3);
            case 2:
                final int intValue4 = ((Integer) object2).intValue();
                return CurrencySelectorToggleKt.c((RowScope) this.url, (CurrencyOption) this.count, (CurrencySelectorOptions) this.startViewport, (Function1) this.method, this.originReflection, this.finalTranslate, (Composer) object, intValue4);
            default:
                final int intValue5 = ((Integer) object2).intValue();
                return PaymentMethodRowButtonKt.s((String) this.url, (String) this.count, this.originReflection, (String) this.startViewport, (PaymentSheet.Appearance.Embedded) this.method, this.finalTranslate, (Composer) object, intValue5);
        }
    }
}
