/*
 * Replays one of twenty-one composable calls when Compose invokes it with a composer and a changed
 * value. Four argument slots, a changed-flags int and a case index are stored at construction.
 * invoke then casts each slot to whatever the chosen callee needs. The four constructors differ
 * only in parameter order and static types, and each writes into the same slots. Because the
 * mapping from slot to callee parameter changes from case to case, a caller must fill the slots to
 * match the case index it passes.
 */
package com.stripe.android.common.taptoadd.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import com.stripe.android.financialconnections.exception.AccountLoadError;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentScreenKt;
import com.stripe.android.financialconnections.features.common.ErrorContentKt;
import com.stripe.android.financialconnections.features.common.ModalBottomSheetContentKt;
import com.stripe.android.financialconnections.features.consent.ConsentScreenKt;
import com.stripe.android.financialconnections.features.consent.ConsentState;
import com.stripe.android.financialconnections.features.generic.GenericScreenKt;
import com.stripe.android.financialconnections.features.generic.GenericScreenState;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.features.streamlinedconsent.IDConsentContentKt;
import com.stripe.android.financialconnections.features.streamlinedconsent.IDConsentContentState;
import com.stripe.android.financialconnections.model.ConsentPane;
import com.stripe.android.financialconnections.model.FinancialConnectionsGenericInfoScreen;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodState;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenKt;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenState;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.link.ui.wallet.WalletViewModel;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.ui.EditCardDetailsInteractor;
import com.stripe.android.paymentsheet.ui.RemovePaymentMethodDialogUIKt;
import com.stripe.android.uicore.image.StripeImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import s2.k_2;


// Shared recompose lambda; caseIndex selects which composable is invoked again.
public final class ScreenContentWrapper implements Function2 {
    /**
     * Only 0 through 19 name specific callees, and every other value, negatives included, runs the
     * default ze.h_2.a call.
     */
    public final int caseIndex;
    /**
     * Every case passes this slot first, cast per case: a ColumnScope in case 0, a
     * ComposableLambda in 17, a Function3 in 19 and a Boolean in the default.
     */
    public final Object firstArg;
    /**
     * Mostly a Function0, but case 11 casts it to String, 19 to Function1 and the default to
     * LifecycleOwner; a value that does not fit its case's cast throws ClassCastException only
     * when invoke runs.
     */
    public final Object secondArg;
    /**
     * Cast to Function0, Function1 or String depending on the case, for example String in cases 4
     * and 11 and Function1 in cases 5 to 9.
     */
    public final Object thirdArg;
    /**
     * Its position among the callee's parameters varies: it is second in cases 0, 3 and 4 but
     * fourth in cases 1 and 2, and case 19 casts it to Modifier.
     */
    public final Object fourthArg;
    /**
     * Forwarded unchanged in cases 0 to 16 and 18. Case 17 runs it through updateChangedFlags and
     * then ORs in 1, while 19 and the default OR in 1 before calling updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * This constructor stores the four values in slot order. Second and third are typed Function0
     * here, but other cases cast the same slots to Function1 or String, so the static types only fit
     * some cases.
     */
    public ScreenContentWrapper(Object first, Function0 second, Function0 third, td.e_2 fourth, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        // The stored td.e_2 must still satisfy whatever cast the chosen case applies to fourthArg.
        this.fourthArg = fourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.caseIndex) {
            case 0:
                // Cases 0 to 16 and 18 pass changedFlags and the raw changed value to the callee
                // and return its result. Cases 17, 19 and the default build the flags themselves
                // with updateChangedFlags, ignore changedObject and return Unit.INSTANCE.
                return TapToAddConfirmationScreenKt.TapToAddConfirmationScreen((ColumnScope) this.firstArg, (TapToAddConfirmationInteractor.State) this.fourthArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.changedFlags, (Composer) composerObject, (Integer) changedObject);
            case 1:
                return AttachPaymentScreenKt.ErrorContent((Throwable) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function1) this.fourthArg, this.changedFlags, (Composer) composerObject, (Integer) changedObject);
            case 2:
                return ErrorContentKt.NoAccountsAvailableErrorContent((AccountLoadError) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function0) this.fourthArg, this.changedFlags, (Composer) composerObject, (Integer) changedObject);
            case 3:
                // fourthArg goes second here, ahead of secondArg and thirdArg, so slot order is
                // not parameter order.
                return ModalBottomSheetContentKt.GenericBottomSheetContent((FinancialConnectionsGenericInfoScreen) this.firstArg, (Function1) this.fourthArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.changedFlags, (Composer) composerObject, (Integer) changedObject);
            case 4:
                // firstArg holds a Function1 and thirdArg a String here, so a caller must not fill
                // this case through a constructor that types those slots as Function0.
                return ModalBottomSheetContentKt.ModalBottomSheetFooter((Function1) this.firstArg, (TextResource) this.fourthArg, (Function0) this.secondArg, (String) this.thirdArg, this.changedFlags, (Composer) composerObject, (Integer) changedObject);
            case 5:
                return ConsentScreenKt.ConsentContent((ConsentState) this.firstArg, (Function0) this.secondArg, (Function1) this.fourthArg, (Function1) this.thirdArg, this.changedFlags, (Composer) composerObject, (Integer) changedObject);
            case 6:
                // thirdArg comes before secondArg in this call, so thirdArg holds the Function1
                // and secondArg the Function0; cases 7, 8 and 15 follow the same pattern.
                return ConsentScreenKt.ConsentFooter((Async) this.firstArg, (ConsentPane) this.fourthArg, (Function1) this.thirdArg, (Function0) this.secondArg, this.changedFlags, (Composer) composerObject, (Integer) changedObject);
            case 7:
                return ConsentScreenKt.LoadedContent((ConsentState.Payload) this.firstArg, (Async) this.fourthArg, (Function1) this.thirdArg, (Function0) this.secondArg, this.changedFlags, (Composer) composerObject, (Integer) changedObject);
            case 8:
                return NetworkingSaveToLinkVerificationScreenKt.NetworkingSaveToLinkVerificationLoaded((Async) this.firstArg, (NetworkingSaveToLinkVerificationState.Payload) this.fourthArg, (Function1) this.thirdArg, (Function0) this.secondArg, this.changedFlags, (Composer) composerObject, (Integer) changedObject);
            case 9:
                return IDConsentContentKt.IDConsentContent((IDConsentContentState) this.firstArg, (Function0) this.secondArg, (Function1) this.fourthArg, (Function1) this.thirdArg, this.changedFlags, (Composer) composerObject, (Integer) changedObject);
            case 10:
                return LinkContentKt.b((LinkAccount) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function1) this.fourthArg, this.changedFlags, (Composer) composerObject, (Integer) changedObject);
            case 11:
                // fourthArg, secondArg and thirdArg are all cast to String, and only the
                // all-Object constructor accepts Strings in those slots.
                return OAuthConsentScreenKt.v((StripeImageLoader) this.firstArg, (String) this.fourthArg, (String) this.secondArg, (String) this.thirdArg, this.changedFlags, (Composer) composerObject, (Integer) changedObject);
            case 12:
                return PaymentMethodScreenKt.a((PaymentMethodState) this.firstArg, (Function1) this.fourthArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.changedFlags, (Composer) composerObject, (Integer) changedObject);
            case 13:
                return UpdateCardScreenKt.d((EditCardDetailsInteractor) this.firstArg, (UpdateCardScreenState) this.fourthArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.changedFlags, (Composer) composerObject, (Integer) changedObject);
            case 14:
                // All three of the trailing slots are Function0 callbacks, and fourthArg is passed
                // last.
                return WalletScreenKt.q((WalletUiState) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function0) this.fourthArg, this.changedFlags, (Composer) composerObject, (Integer) changedObject);
            case 15:
                return WalletScreenKt.l((WalletViewModel) this.firstArg, (Function1) this.fourthArg, (Function1) this.thirdArg, (Function0) this.secondArg, this.changedFlags, (Composer) composerObject, (Integer) changedObject);
            case 16:
                return RemovePaymentMethodDialogUIKt.RemovePaymentMethodDialogUI((DisplayableSavedPaymentMethod) this.firstArg, (String) this.fourthArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.changedFlags, (Composer) composerObject, (Integer) changedObject);
            case 17:
                ((ComposableLambda) this.firstArg).invoke(this.fourthArg, this.secondArg, this.thirdArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
            case 18:
                return GenericScreenKt.GenericScreen((GenericScreenState) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function1) this.fourthArg, this.changedFlags, (Composer) composerObject, (Integer) changedObject);
            case 19:
                // firstArg is the Function3 handed to k_2.c and fourthArg its Modifier;
                // changedObject is not used.
                k_2.c((Function3) this.firstArg, (Modifier) this.fourthArg, (Function1) this.secondArg, (Function1) this.thirdArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Reached by any caseIndex outside 0 to 19; firstArg must be a Boolean, and
                // fourthArg is passed on without a cast.
                ze.h_2.a((Boolean) this.firstArg, this.fourthArg, (LifecycleOwner) this.secondArg, (Function1) this.thirdArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores second into secondArg, fourth into fourthArg and third into thirdArg, typing the last
     * two as Function1 to fit cases such as 5 and 9, where invoke casts both of those slots to
     * Function1.
     */
    public ScreenContentWrapper(Object first, Function0 second, Function1 fourth, Function1 third, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.fourthArg = fourth;
        this.thirdArg = third;
        this.changedFlags = changedFlags;
    }

    /**
     * The second parameter lands in fourthArg and the trailing Function0 in secondArg. Callers pass
     * the values as first, fourth, third, second.
     */
    public ScreenContentWrapper(Object first, Object fourth, Function1 third, Function0 second, int changedFlags, int caseIndex) {
        // The argument types fit cases 6, 7, 8 and 15, where thirdArg is cast to Function1 and
        // secondArg to Function0.
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.fourthArg = fourth;
        this.thirdArg = third;
        this.secondArg = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Every slot is typed Object, so this constructor can build any case, including 4, 11, 19 and
     * the default, whose String, Function1 or LifecycleOwner values in the second or third slot
     * the other constructors cannot take.
     */
    public ScreenContentWrapper(Object first, Object fourth, Object second, Object third, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.fourthArg = fourth;
        this.secondArg = second;
        this.thirdArg = third;
        this.changedFlags = changedFlags;
    }
}
