package app.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.state.ToggleableState;
import com.stripe.android.core.utils.UserFacingLogger;
import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.financialconnections.features.exit.ExitModalKt;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.link.ui.PrimaryButtonKt;
import com.stripe.android.link.ui.PrimaryButtonState;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.lpmfoundations.paymentmethod.definitions.CombinedLinkMandateElement;
import com.stripe.android.lpmfoundations.paymentmethod.link.LinkFormElement;
import com.stripe.android.paymentsheet.addresselement.AutocompleteAppearanceContext;
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt;
import com.stripe.android.paymentsheet.addresselement.AutocompleteViewModel;
import com.stripe.android.paymentsheet.ui.CardBrandChoice;
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt;
import com.stripe.android.uicore.elements.IdentifierSpec;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda; switchIndex picks the body that invoke runs.
public final class ContentLambda implements Function2 {
    /**
     * The first constructor fixes 3; otherwise the caller supplies it, and any value outside 0 to
     * 7 runs the default branch.
     */
    public final int switchIndex;
    public final Object backgroundColor;
    public final Object text;
    public final boolean enabled;
    public final Object state;
    public final int finalOffsetDelta;

    public ContentLambda(BoxScope target, PrimaryButtonState buttonState, boolean z, Function0 onClick, int i) {
        this.switchIndex = 3;
        this.backgroundColor = target;
        this.text = buttonState;
        this.enabled = z;
        this.state = onClick;
        this.finalOffsetDelta = i;
    }

    /**
     * The caller must pass an i2 whose branch casts these fields to the types it expects, or
     * invoke throws ClassCastException.
     */
    public ContentLambda(Object obj, Object obj2, Object obj3, boolean z, int i, int i2) {
        this.switchIndex = i2;
        this.backgroundColor = obj;
        this.text = obj2;
        this.state = obj3;
        this.enabled = z;
        this.finalOffsetDelta = i;
    }

    /**
     * Same fields as the other generic constructors; only the parameter order differs.
     */
    public ContentLambda(boolean z, Object obj, Object obj2, Object obj3, int i, int i2) {
        this.switchIndex = i2;
        this.enabled = z;
        this.backgroundColor = obj;
        this.text = obj2;
        this.state = obj3;
        this.finalOffsetDelta = i;
    }

    public ContentLambda(Object obj, boolean z, Object obj2, Object obj3, int i, int i2) {
        this.switchIndex = i2;
        this.backgroundColor = obj;
        this.enabled = z;
        this.text = obj2;
        this.state = obj3;
        this.finalOffsetDelta = i;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        int i = this.switchIndex;
        switch (i) {
            case 0:
                ((Integer) object2).intValue();
                // Forces the lowest bit of finalOffsetDelta, e.g. 6 becomes 7, and returns
                // Unit.INSTANCE instead of a result from the callee.
                CheckboxKt.CheckboxImpl(this.enabled, (ToggleableState) this.backgroundColor, (Modifier) this.text, (CheckboxColors) this.state, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.finalOffsetDelta | 1));
                return Unit.INSTANCE;
            case 1:
                final int intValue2 = ((Integer) object2).intValue();
                // enabled comes after state in this call, so field order and argument order differ
                // from branch to branch.
                return CustomerSheetScreenKt.e((CustomerSheetViewState.AddPaymentMethod) this.backgroundColor, (Function1) this.text, (UserFacingLogger) this.state, this.enabled, this.finalOffsetDelta, (Composer) object, intValue2);
            case 2:
                final int intValue3 = ((Integer) object2).intValue();
                return ExitModalKt.b((TextResource) this.backgroundColor, this.enabled, (Function0) this.text, (Function0) this.state, this.finalOffsetDelta, (Composer) object, intValue3);
            case 3:
                final int intValue5 = ((Integer) object2).intValue();
                return PrimaryButtonKt.b((BoxScope) this.backgroundColor, (PrimaryButtonState) this.text, this.enabled, (Function0) this.state, this.finalOffsetDelta, (Composer) object, intValue5);
            case 4:
                final int intValue6 = ((Integer) object2).intValue();
                return SignUpScreenKt.A(this.enabled, (SignUpScreenState) this.backgroundColor, (Function0) this.text, (SoftwareKeyboardController) this.state, this.finalOffsetDelta, (Composer) object, intValue6);
            case 5:
                final int intValue7 = ((Integer) object2).intValue();
                return CombinedLinkMandateElement.a((CombinedLinkMandateElement) this.backgroundColor, this.enabled, (Set) this.text, (IdentifierSpec) this.state, this.finalOffsetDelta, (Composer) object, intValue7);
            case 6:
                final int intValue8 = ((Integer) object2).intValue();
                // state must be an Integer or null here; any other type throws.
                return AutocompleteScreenKt.h((AutocompleteViewModel) this.backgroundColor, (AutocompleteAppearanceContext) this.text, (Integer) this.state, this.enabled, this.finalOffsetDelta, (Composer) object, intValue8);
            case 7:
                final int intValue9 = ((Integer) object2).intValue();
                // Only the List type is checked by the cast; its element type is not enforced.
                return CardDetailsUIKt.m(this.enabled, (CardBrandChoice) this.backgroundColor, (List) this.text, (Function1) this.state, this.finalOffsetDelta, (Composer) object, intValue9);
            default:
                final int intValue10 = ((Integer) object2).intValue();
                return LinkFormElement.a((LinkFormElement) this.backgroundColor, this.enabled, (Set) this.text, (IdentifierSpec) this.state, this.finalOffsetDelta, (Composer) object, intValue10);
        }
    }
}
