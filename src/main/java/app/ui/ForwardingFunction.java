/*
 * Packs many one-argument callbacks into one class. The constructor captures a case index and two
 * values, and invoke casts those values and its single argument to the types that case expects.
 * The first five cases carry their own bodies: semantics setup, drawing an indicator ring,
 * replacing window insets, passing a value to a sink and an optional callback, and shutting down a
 * Recomposer. The rest forward all three values to static functions elsewhere and return their
 * results. The fields are final, so each instance stays bound to one case and one pair of values.
 */
package app.ui;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import androidx.compose.foundation.layout.LimitInsets;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavHostController;
import com.stripe.android.common.taptoadd.TapToAddActivity;
import com.stripe.android.customersheet.CustomerEphemeralKey;
import com.stripe.android.customersheet.injection.StripeCustomerAdapterModule;
import com.stripe.android.financialconnections.FinancialConnectionsSheetState;
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel;
import com.stripe.android.financialconnections.di.FinancialConnectionsSheetNativeComponent;
import com.stripe.android.financialconnections.domain.ConfirmVerification;
import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt;
import com.stripe.android.financialconnections.features.common.VerificationSectionKt;
import com.stripe.android.financialconnections.features.consent.ui.ConsentLogoHeaderKt;
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel;
import com.stripe.android.financialconnections.features.success.SuccessContentKt;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult;
import com.stripe.android.financialconnections.lite.FinancialConnectionsLiteViewModel;
import com.stripe.android.financialconnections.lite.network.FinancialConnectionsLiteRequestExecutor;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.model.OauthPrepane;
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse;
import com.stripe.android.financialconnections.navigation.bottomsheet.BackstackSafeContentKt;
import com.stripe.android.financialconnections.network.FinancialConnectionsRequestExecutor;
import com.stripe.android.financialconnections.ui.components.TopAppBarKt;
import com.stripe.android.financialconnections.ui.theme.LayoutKt;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherKt;
import com.stripe.android.link.LinkControllerInteractor;
import com.stripe.android.link.LinkLaunchMode;
import com.stripe.android.link.injection.LinkComponent;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.ConfirmationTokenParams;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.PaymentMethodUpdateParams;
import com.stripe.android.model.SourceParams;
import com.stripe.android.model.TokenParams;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator;

import java.util.concurrent.CancellationException;
import kotlin.ExceptionsKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.KSerializer;

// Dispatches to one of several lambda bodies, selected by caseIndex.
public final class ForwardingFunction implements Function1 {
    /**
     * Picks the body in invoke. Values 0 to 28 have cases, and any other value reaches the
     * ConfirmationMediator call after the switch.
     */
    public final int caseIndex;
    /**
     * The meaning of firstArg and secondArg depends on the case. They are cast only when invoke
     * runs, so a wrong type shows up then as a ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;

    public ForwardingFunction(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (caseIndex) {
            case 0: {
        String str = (String) firstArg;
        Function0 function0 = (Function0) secondArg;
        SemanticsConfiguration receiver = (SemanticsConfiguration) p1;
        // Sets the content description, then adds an OnClick action with a null label whose
        // handler runs function0 through CallbackAdapter.
        SemanticsPropertiesKt.setContentDescription(receiver, str);
            receiver.set(SemanticsActions.OnClick, new AccessibilityAction(null, new interaction.CallbackAdapter(function0, 1)));
        return Unit.INSTANCE;
    }
            case 1: {
        State strokeColor = (State) firstArg;
        State strokeWidth = (State) secondArg;
        DrawScope onDrawBehind = (DrawScope) p1;
        // The ring is drawn inset by half the stroke so that its outer edge sits on RADIUS. For
        // example, with RADIUS at 12px and a 2px stroke, the circle is drawn at radius 11.
        float strokePx = onDrawBehind.toPx(IndicatorDimens.STROKE_WIDTH);
        long color = ((Color) strokeColor.getValue()).value;
        float radius = onDrawBehind.toPx(IndicatorDimens.RADIUS) - (strokePx / 2);
        Stroke stroke = new Stroke(strokePx, 0.0F, 0, 0, 30);
        DrawScope.drawCircle$default(onDrawBehind, color, radius, 0L, stroke, 108);
        // The filled circle is drawn only when the Dp in strokeWidth is above zero. Its radius is
        // that value in pixels minus half the ring stroke, so 6px gives 5px. Zero or negative
        // leaves only the ring.
        int comparison = Dp.compareTo(((Dp) strokeWidth.getValue()).value, 0);
        if (comparison > 0) {
            long fillColor = ((Color) strokeColor.getValue()).value;
            float innerRadius = onDrawBehind.toPx(((Dp) strokeWidth.getValue()).value) - (strokePx / 2);
            Fill fill = Fill.INSTANCE;
                DrawScope.drawCircle$default(onDrawBehind, fillColor, innerRadius, 0L, fill, 108);
        }
        return Unit.INSTANCE;
    }
            case 2: {
        InsetsHolder mutableState = (InsetsHolder) firstArg;
        WindowInsets insets = (WindowInsets) secondArg;
        WindowInsetsSides sides = (WindowInsetsSides) p1;
            // Each call replaces the holder's insets with a new LimitInsets built from the
            // captured insets and the incoming sides.
            LimitInsets limited = new LimitInsets(insets, sides);
        mutableState.insets.setValue(limited);
        return Unit.INSTANCE;
    }
            case 3: {
        runtime.ValueSink sink = (runtime.ValueSink) firstArg;
        callbacks.ValueCallback callback = (callbacks.ValueCallback) secondArg;
        // The sink always receives the value first. The callback is optional and, when present,
        // gets the same value afterwards.
        sink.accept(p1);
        if (callback != null) {
            callback.onValue(p1);
        }
        return Unit.INSTANCE;
    }
            case 4: {
        Recomposer scheduler = (Recomposer) firstArg;
        Throwable cause = (Throwable) secondArg;
        Throwable failure = (Throwable) p1;
        // Both the closeCause write and the ShutDown state change happen under stateLock, so code
        // taking the same lock sees them together.
        synchronized (scheduler.stateLock) {
            if (cause != null && failure != null) {
                            // A failure is attached to cause only when both exist and the failure
                            // is not a CancellationException. For example, an
                            // IllegalStateException cause with an IOException failure gets the
                            // IOException as suppressed, while a cancellation adds nothing.
                            Throwable suppressed = failure instanceof CancellationException ? null : failure;
                if (suppressed != null) {
                        ExceptionsKt.addSuppressed(cause, suppressed);
                }
            }
            // closeCause is overwritten even when cause is null.
            scheduler.closeCause = cause;
            MutableStateFlow stateFlow = scheduler._state;
                Recomposer.State shutDown = Recomposer.State.ShutDown;
                // ShutDown replaces whatever state the scheduler holds.
                stateFlow.setValue(shutDown);
            return Unit.INSTANCE;
        }
    }
            // From here on, each case casts firstArg, secondArg and the argument to the listed
            // types, forwards them to a function elsewhere, and returns its result unchanged.
            case 5: return TapToAddActivity.o((TapToAddActivity) firstArg, (View) secondArg, (DisposableEffectScope) p1);
            case 6: return StripeCustomerAdapterModule.Companion.a((Context) firstArg, (CoroutineContext) secondArg, (CustomerEphemeralKey) p1);
            case 7: return FinancialConnectionsSheetViewModel.l((FinancialConnectionsSessionManifest) firstArg, (SynchronizeSessionResponse) secondArg, (FinancialConnectionsSheetState) p1);
            case 8: return FinancialConnectionsSheetViewModel.f((FinancialConnectionsSheetActivityResult) firstArg, (Integer) secondArg, (FinancialConnectionsSheetState) p1);
            case 9: return SharedPartnerAuthKt.f((OauthPrepane) firstArg, (Function1) secondArg, (LazyListScope) p1);
            case 10: return VerificationSectionKt.c((UriHandler) firstArg, (ConfirmVerification.OTPError) secondArg, (String) p1);
            case 11: return ConsentLogoHeaderKt.e((State) firstArg, (Path) secondArg, (DrawScope) p1);
            case 12: return ((PartnerAuthViewModel.Companion) null).a((FinancialConnectionsSheetNativeComponent) firstArg, (PartnerAuthViewModel.Args) secondArg, (CreationExtras) p1);
            case 13: return SuccessContentKt.j((CoroutineScope) firstArg, (State) secondArg, (IntSize) p1);
            case 14: return FinancialConnectionsLiteViewModel.a((String) firstArg, (FinancialConnectionsLiteViewModel) secondArg, (FinancialConnectionsLiteViewModel.State) p1);
            case 15: return FinancialConnectionsLiteRequestExecutor.a((FinancialConnectionsLiteRequestExecutor) firstArg, (KSerializer) secondArg, (String) p1);
            case 16: return BackstackSafeContentKt.c((LifecycleOwner) firstArg, (State) secondArg, (DisposableEffectScope) p1);
            case 17: return FinancialConnectionsRequestExecutor.b((FinancialConnectionsRequestExecutor) firstArg, (KSerializer) secondArg, (String) p1);
            case 18: return TopAppBarKt.i((NavHostController) firstArg, (State) secondArg, (DisposableEffectScope) p1);
            case 19: return LayoutKt.c((Function1) firstArg, (Function2) secondArg, (LazyListScope) p1);
            case 20: return GooglePayLauncher.c((Fragment) firstArg, (GooglePayLauncher.Config) secondArg, (GooglePayEnvironment) p1);
            case 21: return GooglePayLauncherKt.b((GooglePayLauncher.Config) firstArg, (Context) secondArg, (GooglePayEnvironment) p1);
            case 22: return LinkControllerInteractor.o((LinkComponent) firstArg, (PaymentMethodMetadata) secondArg, (LinkControllerInteractor.State) p1);
            case 23: return LinkControllerInteractor.l((String) firstArg, (LinkLaunchMode) secondArg, (LinkControllerInteractor.State) p1);
            // Cases 24 to 28 hand the repository, the request params and the incoming Result to
            // the named StripeApiRepository method, one method per request kind.
            case 24: return StripeApiRepository.createPaymentMethod((StripeApiRepository) firstArg, (PaymentMethodCreateParams) secondArg, (Result) p1);
            case 25: return StripeApiRepository.updatePaymentMethod((StripeApiRepository) firstArg, (PaymentMethodUpdateParams) secondArg, (Result) p1);
            case 26: return StripeApiRepository.createConfirmationToken((StripeApiRepository) firstArg, (ConfirmationTokenParams) secondArg, (Result) p1);
            case 27: return StripeApiRepository.createSource((StripeApiRepository) firstArg, (SourceParams) secondArg, (Result) p1);
            case 28: return StripeApiRepository.createToken((StripeApiRepository) firstArg, (TokenParams) secondArg, (Result) p1);
    }
        // Reached only when caseIndex matches no case, since every case returns.
        return ConfirmationMediator.b((ConfirmationMediator) firstArg, (Function1) secondArg, (Parcelable) p1);
    }
}
