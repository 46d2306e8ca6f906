/*
 * Stores three object arguments, a boolean and an int of changed flags, so that a single Function2
 * class can later call any one of nine composable functions with a Composer and an int. invoke
 * switches on switchIndex. Each branch casts the stored fields to the parameter types of its
 * callee, unboxes the second invoke argument as an Integer, and passes both on. The fields are
 * final and are set once by a constructor. Three of the constructors differ only in the order of
 * their parameters, so the caller must pair each value with the slot its branch reads. Branch 0
 * returns Unit.INSTANCE, and every other branch returns whatever its callee returns.
 */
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
     * Values 0 to 7 select a case. Any other value, such as 8 or a negative number, falls to the
     * default branch, which calls LinkFormElement.ComposeUI.
     */
    public final int switchIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flag;
    public final Object thirdArg;
    /**
     * Passed unchanged to the callee in every branch except branch 0, which first ORs in the
     * lowest bit and runs the result through updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Fixes switchIndex at 3, so invoke calls PrimaryButtonKt.b with the arguments in the same
     * order as this constructor's parameters.
     */
    public ContentLambda(BoxScope target, PrimaryButtonState buttonState, boolean enabled, Function0 onClick, int changedFlags) {
        this.switchIndex = 3;
        this.firstArg = target;
        this.secondArg = buttonState;
        this.flag = enabled;
        this.thirdArg = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller must pass a switchIndex whose branch casts these fields to the types it expects, or
     * invoke throws ClassCastException.
     */
    public ContentLambda(Object firstArg, Object secondArg, Object thirdArg, boolean flag, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    /**
     * Holds the same fields as the other general constructors; only the parameter position of flag
     * changes, first here. Overload resolution therefore picks this constructor when a boolean
     * comes first.
     */
    public ContentLambda(boolean flag, Object firstArg, Object secondArg, Object thirdArg, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes flag as the second parameter; the order in which fields are stored has no effect on
     * invoke.
     */
    public ContentLambda(Object firstArg, boolean flag, Object secondArg, Object thirdArg, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Every branch unboxes changed before calling anything, so a non-Integer value throws
        // ClassCastException and a null throws NullPointerException before any callee runs.
        switch (this.switchIndex) {
            case 0:
                ((Integer) changed).intValue();
                // Forces the lowest bit of changedFlags, e.g. 6 becomes 7, and returns
                // Unit.INSTANCE instead of a result from the callee.
                CheckboxKt.CheckboxImpl(this.flag, (ToggleableState) this.firstArg, (Modifier) this.secondArg, (CheckboxColors) this.thirdArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                // The unboxed value becomes the last argument of the callee here, and the same
                // holds in every later branch.
                final int intValue2 = ((Integer) changed).intValue();
                // flag comes after thirdArg in this call, so field order and argument order differ
                // from branch to branch.
                return CustomerSheetScreenKt.e((CustomerSheetViewState.AddPaymentMethod) this.firstArg, (Function1) this.secondArg, (UserFacingLogger) this.thirdArg, this.flag, this.changedFlags, (Composer) composer, intValue2);
            case 2:
                final int intValue3 = ((Integer) changed).intValue();
                // secondArg and thirdArg are both cast to Function0. If the two callbacks were
                // swapped at construction, both casts would still succeed and the callbacks would
                // reach ExitModalContent in each other's places.
                return ExitModalKt.ExitModalContent((TextResource) this.firstArg, this.flag, (Function0) this.secondArg, (Function0) this.thirdArg, this.changedFlags, (Composer) composer, intValue3);
            case 3:
                final int intValue5 = ((Integer) changed).intValue();
                // Reads the same layout that the typed constructor above stores, with firstArg as
                // the BoxScope and thirdArg as the click callback.
                return PrimaryButtonKt.b((BoxScope) this.firstArg, (PrimaryButtonState) this.secondArg, this.flag, (Function0) this.thirdArg, this.changedFlags, (Composer) composer, intValue5);
            case 4:
                final int intValue6 = ((Integer) changed).intValue();
                // flag is passed first here, ahead of the three object fields.
                return SignUpScreenKt.A(this.flag, (SignUpScreenState) this.firstArg, (Function0) this.secondArg, (SoftwareKeyboardController) this.thirdArg, this.changedFlags, (Composer) composer, intValue6);
            case 5:
                final int intValue7 = ((Integer) changed).intValue();
                // secondArg must be a Set and thirdArg an IdentifierSpec, the same layout the
                // default branch reads for LinkFormElement.ComposeUI.
                return CombinedLinkMandateElement.ComposeUI((CombinedLinkMandateElement) this.firstArg, this.flag, (Set) this.secondArg, (IdentifierSpec) this.thirdArg, this.changedFlags, (Composer) composer, intValue7);
            case 6:
                final int intValue8 = ((Integer) changed).intValue();
                // thirdArg must be an Integer or null here; any other type throws.
                return AutocompleteScreenKt.h((AutocompleteViewModel) this.firstArg, (AutocompleteAppearanceContext) this.secondArg, (Integer) this.thirdArg, this.flag, this.changedFlags, (Composer) composer, intValue8);
            case 7:
                final int intValue9 = ((Integer) changed).intValue();
                // secondArg is cast to List and thirdArg to Function1; flag leads the argument
                // list.
                return CardDetailsUIKt.m(this.flag, (CardBrandChoice) this.firstArg, (List) this.secondArg, (Function1) this.thirdArg, this.changedFlags, (Composer) composer, intValue9);
            default:
                final int intValue10 = ((Integer) changed).intValue();
                return LinkFormElement.ComposeUI((LinkFormElement) this.firstArg, this.flag, (Set) this.secondArg, (IdentifierSpec) this.thirdArg, this.changedFlags, (Composer) composer, intValue10);
        }
    }
}
