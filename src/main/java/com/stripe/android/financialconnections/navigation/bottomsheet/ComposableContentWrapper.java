/*
 * Packs one of thirty composable calls into a two-argument function of a Composer and an Integer,
 * so values stored now can be replayed whenever Compose invokes the function. The kind fixed at
 * construction picks the target. firstArg and secondArg are the two values held for that target,
 * and thirdArg is passed through unchanged as its third parameter. invoke casts the stored objects
 * to the types the target expects, unboxes p1, and returns whatever the target returns. Kinds 0 to
 * 28 each have their own case, and every other value falls to UpdatePaymentMethodUI.
 */
package com.stripe.android.financialconnections.navigation.bottomsheet;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.financialconnections.navigation.topappbar.TopAppBarState;
import com.stripe.android.financialconnections.ui.components.ScaffoldKt;
import com.stripe.android.financialconnections.ui.components.TopAppBarKt;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.LinkScreenContentKt;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.LinkNavHostKt;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.link.ui.wallet.DefaultPaymentUI;
import com.stripe.android.link.ui.wallet.LinkInline2FASectionKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentelement.WalletButtonsViewClickHandler;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.addresselement.AutocompleteAppearanceContext;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.state.WalletsProcessingState;
import com.stripe.android.paymentsheet.ui.BillingDetailsForm;
import com.stripe.android.paymentsheet.ui.BillingDetailsFormUIKt;
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonKt;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.uicore.elements.OTPElement;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;

public final class ComposableContentWrapper implements Function2 {
    // Selects which composable content is invoked.
    public final int kind;
    /**
     * First stored argument. Its runtime type must match the cast its kind applies, or invoke
     * throws ClassCastException. For kind 2 it holds the Function3, not a Function2.
     */
    public final Object firstArg;
    /**
     * Second stored argument, cast per kind like firstArg. Kinds 14 to 23, kind 25 and the default
     * case expect a Modifier here, while kind 28 expects an Integer.
     */
    public final Object secondArg;
    /**
     * Handed to every target as its third argument, just ahead of the Composer, and read nowhere
     * else.
     */
    public final int thirdArg;

    /**
     * The parameter order differs from the field order: thirdArg comes first, then kind, firstArg
     * and secondArg. For example, new ComposableContentWrapper(0, 3, s, f) builds a wrapper whose
     * invoke calls TopAppBar(s, f, 0, composer, p1).
     */
    public ComposableContentWrapper(int thirdArg, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a LifecycleOwner in firstArg and the Function2 content in
                // secondArg.
                return BackstackSafeContentKt.BackstackSafeContent((LifecycleOwner) this.firstArg, (Function2) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 1:
                return com.stripe.android.financialconnections.ui.components.BottomSheetKt.BottomSheet((BottomSheetNavigator) this.firstArg, (Function2) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 2:
                // Kind 2 reverses the usual order: secondArg goes first as the Function2 and
                // firstArg second as the Function3, which matches how the second constructor
                // stores them.
                return ScaffoldKt.Scaffold((Function2) this.secondArg, (Function3) this.firstArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 3:
                return TopAppBarKt.TopAppBar((TopAppBarState) this.firstArg, (Function0) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 4:
                return LinkScreenContentKt.LinkScreenContent((LinkActivityViewModel) this.firstArg, (StripeBottomSheetState) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 5:
                // Kinds 5 to 7 all take a LinkButtonTheme in secondArg and differ only in
                // firstArg, which is a ButtonColors, a String or a DefaultPaymentUI.
                return LinkButtonKt.LinkButton((ButtonColors) this.firstArg, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 6:
                return LinkButtonKt.LinkButtonText((String) this.firstArg, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 7:
                return LinkButtonKt.LinkButtonForUi((DefaultPaymentUI) this.firstArg, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 8:
                return LinkNavHostKt.WrappedLinkNavHost((NavHostController) this.firstArg, (Function2) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 9:
                return LinkInline2FASectionKt.LinkInline2FASection((VerificationViewState) this.firstArg, (OTPElement) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 10:
                return WalletScreenKt.WalletScreen((ResolvableString) this.firstArg, (Function0) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 11:
                // Kinds 11 and 12 call methods of the same name, Content$lambda$8, on two
                // different AutocompleteAppearanceContext types, so the kind must agree with which
                // type sits in firstArg.
                return AutocompleteAppearanceContext.Link.Content$lambda$8((AutocompleteAppearanceContext.Link) this.firstArg, (Function2) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 12:
                return AutocompleteAppearanceContext.PaymentElement.Content$lambda$8((AutocompleteAppearanceContext.PaymentElement) this.firstArg, (Function2) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 13:
                return DefaultFlowController.Content$lambda$5((DefaultFlowController) this.firstArg, (WalletButtonsViewClickHandler) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 14:
                // Kinds 14 to 23 each take a PaymentSheetScreen subtype in firstArg and a Modifier
                // in secondArg, then call that subtype's own Content method.
                return PaymentSheetScreen.AddAnotherPaymentMethod.Content$lambda$6((PaymentSheetScreen.AddAnotherPaymentMethod) this.firstArg, (Modifier) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 15:
                return PaymentSheetScreen.AddFirstPaymentMethod.Content$lambda$5((PaymentSheetScreen.AddFirstPaymentMethod) this.firstArg, (Modifier) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 16:
                return PaymentSheetScreen.CvcRecollection.Content$lambda$3((PaymentSheetScreen.CvcRecollection) this.firstArg, (Modifier) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 17:
                return PaymentSheetScreen.Loading.Content$lambda$2((PaymentSheetScreen.Loading) this.firstArg, (Modifier) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 18:
                return PaymentSheetScreen.ManageSavedPaymentMethods.Content$lambda$8((PaymentSheetScreen.ManageSavedPaymentMethods) this.firstArg, (Modifier) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 19:
                return PaymentSheetScreen.SavedPaymentMethodConfirm.Content$lambda$4((PaymentSheetScreen.SavedPaymentMethodConfirm) this.firstArg, (Modifier) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 20:
                return PaymentSheetScreen.SelectSavedPaymentMethods.Content$lambda$9((PaymentSheetScreen.SelectSavedPaymentMethods) this.firstArg, (Modifier) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 21:
                return PaymentSheetScreen.UpdatePaymentMethod.Content$lambda$3((PaymentSheetScreen.UpdatePaymentMethod) this.firstArg, (Modifier) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 22:
                return PaymentSheetScreen.VerticalMode.Content$lambda$8((PaymentSheetScreen.VerticalMode) this.firstArg, (Modifier) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 23:
                return PaymentSheetScreen.VerticalModeForm.Content$lambda$5((PaymentSheetScreen.VerticalModeForm) this.firstArg, (Modifier) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 24:
                return BillingDetailsFormUIKt.BillingDetailsFormUI((BillingDetailsForm) this.firstArg, (Function1) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 25:
                return CardDetailsUIKt.CardDetails((CardBrand) this.firstArg, (Modifier) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 26:
                // Kinds 26 and 27 take a RowScope or BoxScope receiver in firstArg rather than a
                // plain value.
                return PaymentSheetScreenKt.ProcessingContent((RowScope) this.firstArg, (WalletsProcessingState) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 27:
                return PaymentSheetScreenKt.PaymentSheetContent((BoxScope) this.firstArg, (PaymentSheetScreen) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 28:
                // Kind 28 passes secondArg on as a boxed Integer without unboxing it, unlike p1,
                // so a stored null reaches PrimaryButton as null.
                return PrimaryButtonKt.PrimaryButton((String) this.firstArg, (Integer) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
            // Any kind outside 0 to 28, negative ones included, lands here and casts firstArg to
            // UpdatePaymentMethodInteractor.
            default:
                return UpdatePaymentMethodUIKt.UpdatePaymentMethodUI((UpdatePaymentMethodInteractor) this.firstArg, (Modifier) this.secondArg, this.thirdArg, (Composer) p0, ((Integer) p1).intValue());
        }
    }

    /**
     * Shortcut for kind 2 (Scaffold). It fixes kind at 2 and stores the Function2 in secondArg and
     * the Function3 in firstArg, so invoke's case 2 casts each back to its right type. For
     * example, new ComposableContentWrapper(f2, f3, 6) later runs Scaffold(f2, f3, 6, composer,
     * p1).
     */
    public ComposableContentWrapper(Function2 secondArg, Function3 firstArg, int thirdArg) {
        this.kind = 2;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }
}
