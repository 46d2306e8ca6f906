/*
 * Packs many recomposition callbacks into one Function2 class. Each instance holds an id that
 * chooses a target composable, the two arguments to pass it and a changed value. invoke receives
 * the Composer and a boxed int, casts first and second to the types its case expects and calls the
 * target. ItemListContent.renderItems builds id 0 instances and stores them as a recompose scope's
 * block, so the runtime calls invoke when that scope must run again. Cases 0 to 3 return Unit
 * themselves, and later cases return whatever the target returns.
 */
package app.compose.screens;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavBackStackEntry;
import com.stripe.android.common.taptoadd.TapToAddImageRepository;
import com.stripe.android.common.taptoadd.ui.TapToAddCardKt;
import com.stripe.android.common.taptoadd.ui.TapToAddErrorScreenKt;
import com.stripe.android.common.taptoadd.ui.TapToAddLayoutKt;
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;
import com.stripe.android.common.taptoadd.ui.TapToAddThemeKt;
import com.stripe.android.common.ui.PaymentElementComposeKt;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.financialconnections.exception.AccountNoneEligibleForPaymentMethodError;
import com.stripe.android.financialconnections.features.common.ErrorContentKt;
import com.stripe.android.financialconnections.features.common.ListItemKt;
import com.stripe.android.financialconnections.features.common.ModalBottomSheetContentKt;
import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;
import com.stripe.android.financialconnections.features.reset.ResetScreenKt;
import com.stripe.android.financialconnections.model.AddNewAccount;
import com.stripe.android.financialconnections.navigation.Destination;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.financialconnections.ui.sdui.BulletUI;
import com.stripe.android.financialconnections.ui.theme.FinancialConnectionsColors;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentelement.callbacks.PaymentElementCallbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes the composable selected by id with the two captured arguments and the changed flags.
public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the branch of invoke. Values 0 to 28 have their own cases and any other value
     * reaches default. The three-argument constructor always sets 20.
     */
    public final int id;
    /**
     * The case that reads this field decides its type. Nothing checks the type at construction, so
     * a mismatch surfaces later as a ClassCastException inside invoke, during recomposition rather
     * than where the instance was built.
     */
    public final Object first;
    /**
     * Second argument for the target, cast the same way as first.
     */
    public final Object second;
    /**
     * Holds the caller's original changed flags. Cases 0 to 3 pass them through updateChangedFlags after
     * setting bit 0, and every later case passes them to the target unmodified.
     */
    public final int changed;

    /**
     * Takes changed first, although invoke passes it after the two arguments. renderItems calls it
     * as ($changed, 0, source, list), so first holds the AnnotatedString and second holds the list
     * of ranges.
     */
    public ScreenContentLambda(int changed, int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * p1 must be a Composer and p2 an Integer. Cases 0 to 3 read p2 only to unbox it and discard
     * the value, so the flags they pass come from changed alone.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            // Reruns renderItems with the source and list captured at the last composition. New
            // text or ranges only reach it when renderItems is called again and stores a fresh
            // instance.
            case 0:
                AnnotatedString currentText = (AnnotatedString) this.first;
                List list = (List) this.second;
                Composer composer0 = (Composer) p1;
                ((Integer) p2).intValue();
                // OR-ing 1 sets only the lowest flag bit and keeps the rest. For example, changed
                // 6 becomes 7 before updateChangedFlags. renderItems reads that bit through $dirty & 1.
                ItemListContent.renderItems(currentText, list, composer0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Reruns ProvideTextStyle with the captured style and content. The flag handling
            // matches case 0.
            case 1:
                TextStyle content = (TextStyle) this.first;
                Function2 contentCollStringRaw = (Function2) this.second;
                Composer contentGeneratedCjStructParam = (Composer) p1;
                ((Integer) p2).intValue();
                TextKt.ProvideTextStyle(content, contentCollStringRaw, contentGeneratedCjStructParam, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Cases 2 and 3 call different CompositionLocalProvider overloads. This one takes a
            // single ProvidedValue and case 3 takes an array of them, so the stored first must
            // match the id.
            case 2:
                ProvidedValue merged = (ProvidedValue) this.first;
                Function2 composable = (Function2) this.second;
                Composer required = (Composer) p1;
                ((Integer) p2).intValue();
                CompositionLocalKt.CompositionLocalProvider(merged, composable, required, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ProvidedValue[] keys = (ProvidedValue[]) this.first;
                Function2 data = (Function2) this.second;
                Composer isEqualTo = (Composer) p1;
                ((Integer) p2).intValue();
                CompositionLocalKt.CompositionLocalProvider(keys, data, isEqualTo, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // From this case on, changed goes to the target as the third argument and p2 as the
            // fifth, with no bit set. Here p2 is unboxed into a local first.
            case 4:
                CardBrand cardBrandData = (CardBrand) this.first;
                String cardBrandLabel = (String) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int intValue1 = ((Integer) p2).intValue();
                return TapToAddCardKt.TapToAddCard(cardBrandData, cardBrandLabel, this.changed, composer, intValue1);
            // Cases 5 to 16 pass the cast Integer straight through, where case 4, cases 17 to 28
            // and default pass an unboxed local.
            case 5:
                ColumnScope modifier1 = ((ColumnScope) this.first);
                ResolvableString text5 = ((ResolvableString) this.second);
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                return TapToAddErrorScreenKt.TapToAddErrorScreen(modifier1, text5, this.changed, composer2, (Integer) p2);
            // Passes the CancelButton value and the Function0 to TapToAddLayoutKt.CancelButton in
            // stored order.
            case 6:
                TapToAddNavigator.CancelButton cancelButton = ((TapToAddNavigator.CancelButton) this.first);
                Function0 function0 = ((Function0) this.second);
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p1;
                return TapToAddLayoutKt.CancelButton(cancelButton, function0, this.changed, composer3, (Integer) p2);
            // TapToAddLayout takes a Screen plus a one-argument function, whereas case 8 pairs a
            // Screen with a ColumnScope.
            case 7:
                TapToAddNavigator.Screen screen = ((TapToAddNavigator.Screen) this.first);
                Function1 function1 = ((Function1) this.second);
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p1;
                return TapToAddLayoutKt.TapToAddLayout(screen, function1, this.changed, composer4, (Integer) p2);
            case 8:
                // Calls Screen.ScreenContent directly on the casts. Its argument layout matches the per-screen
                // cases that follow.
                return TapToAddNavigator.Screen.ScreenContent(((TapToAddNavigator.Screen) this.first), ((ColumnScope) this.second), this.changed, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            // Cases 9 to 14 each cast first to one Screen subtype and call that subtype's static
            // Content with the ColumnScope in second. A Screen of a different subtype stored under
            // one of these ids fails the cast, while case 8 accepts any Screen.
            case 9:
                TapToAddNavigator.Screen.CardAdded cardAdded = ((TapToAddNavigator.Screen.CardAdded) this.first);
                ColumnScope modifier2 = ((ColumnScope) this.second);
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) p1;
                return TapToAddNavigator.Screen.CardAdded.Content(cardAdded, modifier2, this.changed, composer5, (Integer) p2);
            case 10:
                TapToAddNavigator.Screen.Collecting collecting = ((TapToAddNavigator.Screen.Collecting) this.first);
                ColumnScope modifier3 = ((ColumnScope) this.second);
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) p1;
                return TapToAddNavigator.Screen.Collecting.Content(collecting, modifier3, this.changed, composer6, (Integer) p2);
            case 11:
                TapToAddNavigator.Screen.Confirmation confirmation = ((TapToAddNavigator.Screen.Confirmation) this.first);
                ColumnScope modifier4 = ((ColumnScope) this.second);
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) p1;
                return TapToAddNavigator.Screen.Confirmation.Content(confirmation, modifier4, this.changed, composer7, (Integer) p2);
            case 12:
                TapToAddNavigator.Screen.Delay delay = ((TapToAddNavigator.Screen.Delay) this.first);
                ColumnScope modifier5 = ((ColumnScope) this.second);
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) p1;
                return TapToAddNavigator.Screen.Delay.Content(delay, modifier5, this.changed, composer8, (Integer) p2);
            case 13:
                TapToAddNavigator.Screen.Error error = ((TapToAddNavigator.Screen.Error) this.first);
                ColumnScope modifier6 = ((ColumnScope) this.second);
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) p1;
                return TapToAddNavigator.Screen.Error.Content(error, modifier6, this.changed, composer9, (Integer) p2);
            case 14:
                TapToAddNavigator.Screen.NotSupportedError notSupportedError = ((TapToAddNavigator.Screen.NotSupportedError) this.first);
                ColumnScope modifier7 = ((ColumnScope) this.second);
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) p1;
                return TapToAddNavigator.Screen.NotSupportedError.Content(notSupportedError, modifier7, this.changed, composer10, (Integer) p2);
            // Passes the image repository and the Function2 content to TapToAddTheme.
            case 15:
                TapToAddImageRepository tapToAddImageRepository = (TapToAddImageRepository) this.first;
                Function2 function2 = (Function2) this.second;
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) p1;
                return TapToAddThemeKt.TapToAddTheme(tapToAddImageRepository, function2, this.changed, composer11, (Integer) p2);
            // Forwards the String and the callbacks object to UpdateCallbacks in stored order.
            case 16:
                String str = (String) this.first;
                PaymentElementCallbacks paymentElementCallbacks = (PaymentElementCallbacks) this.second;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) p1;
                return PaymentElementComposeKt.UpdateCallbacks(str, paymentElementCallbacks, this.changed, composer12, (Integer) p2);
            // Passes the error and a Function0 to
            // NoSupportedPaymentMethodTypeAccountsErrorContent.
            case 17:
                AccountNoneEligibleForPaymentMethodError error2 = (AccountNoneEligibleForPaymentMethodError) this.first;
                Function0 function02 = (Function0) this.second;
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                return ErrorContentKt.NoSupportedPaymentMethodTypeAccountsErrorContent(error2, function02, this.changed, composer13, intValue2);
            // Passes the BulletUI and a one-argument function to ListItem.
            case 18:
                BulletUI bullet = (BulletUI) this.first;
                Function1 function12 = (Function1) this.second;
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                return ListItemKt.ListItem(bullet, function12, this.changed, composer14, intValue3);
            // Subtitle accepts any TextResource, while Title in case 21 needs the narrower
            // TextResource.Text. Storing another TextResource kind under id 21 fails the cast.
            case 19:
                TextResource textResource = (TextResource) this.first;
                Function1 function13 = (Function1) this.second;
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) p1;
                int intValue4 = ((Integer) p2).intValue();
                return ModalBottomSheetContentKt.Subtitle(textResource, function13, this.changed, composer15, intValue4);
            // Reachable through either constructor. The three-argument one fixes id 20, and the
            // four-argument one with id 20 needs first to be the Function1 and second the List,
            // matching these casts.
            case 20:
                Function1 onClick = (Function1) this.first;
                List items = (List) this.second;
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) p1;
                int intValue5 = ((Integer) p2).intValue();
                // Links takes the list before the callback, which is the reverse of how the
                // three-argument constructor stores them in first and second.
                return ModalBottomSheetContentKt.Links(items, onClick, this.changed, composer16, intValue5);
            case 21:
                TextResource.Text text = (TextResource.Text) this.first;
                Function1 onDisplayToCAction = (Function1) this.second;
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) p1;
                int intValue6 = ((Integer) p2).intValue();
                return ModalBottomSheetContentKt.Title(text, onDisplayToCAction, this.changed, composer17, intValue6);
            // Forwards the Modifier and the String to SharedPartnerAuthKt.k in stored order. Cases
            // 23, 24 and 26 call their single-letter targets the same way.
            case 22:
                Modifier partnerToCoreAuth = (Modifier) this.first;
                String onClickableTextClick = (String) this.second;
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) p1;
                int intValue7 = ((Integer) p2).intValue();
                return SharedPartnerAuthKt.k(partnerToCoreAuth, onClickableTextClick, this.changed, composer18, intValue7);
            case 23:
                Function1 onItemClick = (Function1) this.first;
                FinancialConnectionsColors colors = (FinancialConnectionsColors) this.second;
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return InstitutionPickerScreenKt.H(onItemClick, colors, this.changed, composer19, intValue);
            // Both arguments are Strings, so swapping them when building the instance passes both
            // casts and silently exchanges the values the target receives.
            case 24:
                String accountName2 = (String) this.first;
                String bankName = (String) this.second;
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) p1;
                int intValue8 = ((Integer) p2).intValue();
                return LinkAccountPickerScreenKt.r(accountName2, bankName, this.changed, composer20, intValue8);
            // Passes the Function0 before the AddNewAccount item, the order in which they are
            // stored.
            case 25:
                Function0 onSelectAnotherBank = (Function0) this.first;
                AddNewAccount item = (AddNewAccount) this.second;
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) p1;
                int intValue9 = ((Integer) p2).intValue();
                return LinkAccountPickerScreenKt.SelectNewAccount(onSelectAnotherBank, item, this.changed, composer21, intValue9);
            // Passes the signup payload and the FocusRequester to NetworkingLinkSignupScreenKt.w
            // in stored order.
            case 26:
                NetworkingLinkSignupState.Payload state = (NetworkingLinkSignupState.Payload) this.first;
                FocusRequester handler = (FocusRequester) this.second;
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) p1;
                int intValue10 = ((Integer) p2).intValue();
                return NetworkingLinkSignupScreenKt.w(state, handler, this.changed, composer22, intValue10);
            // Passes the verification state and its Function1 to
            // NetworkingLinkVerificationContent.
            case 27:
                NetworkingLinkVerificationState state2 = (NetworkingLinkVerificationState) this.first;
                Function1 dispatchViewEffect = (Function1) this.second;
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) p1;
                int intValue11 = ((Integer) p2).intValue();
                return NetworkingLinkVerificationScreenKt.NetworkingLinkVerificationContent(state2, dispatchViewEffect, this.changed, composer23, intValue11);
            // Passes the Async results value and the actions Function1 to ResetContent.
            case 28:
                Async results = (Async) this.first;
                Function1 actions = (Function1) this.second;
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) p1;
                int intValue12 = ((Integer) p2).intValue();
                return ResetScreenKt.ResetContent(results, actions, this.changed, composer24, intValue12);
            // This branch also catches any id outside 0 to 28. Only a Destination and a NavBackStackEntry
            // stored in first and second avoid a ClassCastException here.
            default:
                // Passes the destination and the back stack entry to Destination.Composable, along
                // with changed and the unboxed p2.
                Destination destination = (Destination) this.first;
                NavBackStackEntry updatedState = (NavBackStackEntry) this.second;
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) p1;
                int intValue13 = ((Integer) p2).intValue();
                return Destination.Composable(destination, updatedState, this.changed, composer25, intValue13);
        }
    }

    /**
     * Builds a case 20 instance without naming the id. Example: new ScreenContentLambda(onClick,
     * items, 8) stores onClick in first and items in second, and invoke then calls Links(items,
     * onClick, 8, composer, p2).
     */
    public ScreenContentLambda(Function1 first, List second, int changed) {
        this.id = 20;
        this.second = second;
        this.first = first;
        this.changed = changed;
    }
}
