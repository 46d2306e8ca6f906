/*
 * Adapts many one-argument callbacks to one Function1 class: each instance stores a kind number
 * and one captured object, and invoke runs the body chosen by that kind. Most bodies cast the
 * captured object and the argument to fixed types. They then change some state, settle a promise,
 * or pass both to a static helper and return what it returns. Bodies that only cause effects
 * return Unit, and kinds 0, 4 and 5 ignore the argument. Matching kind to captured type is the
 * caller's job, since a mismatch shows up only as a failing cast when invoke runs.
 */
package payments.ui

import I0.v_2

import android.content.Context
import android.net.Uri

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RecomposerRunnerJobCompletionHandler
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.input.ImeAction
import collect.ValueCollector
import com.facebook.react.bridge.Promise
import com.reactnativestripesdk.CollectBankAccountLauncherManager
import com.reactnativestripesdk.utils.createFailedError
import com.reactnativestripesdk.utils.createResult
import com.reactnativestripesdk.utils.mapError
import com.reactnativestripesdk.utils.mapFromPaymentIntentResult
import com.reactnativestripesdk.utils.mapFromSetupIntentResult
import com.stripe.android.StripePaymentController
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeNextActionHandler
import com.stripe.android.common.spms.CvcFormHelper
import com.stripe.android.common.spms.DefaultCvcFormHelper
import com.stripe.android.common.spms.DefaultSavedPaymentMethodLinkFormHelper
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCardAddedInteractor
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddConfirmationInteractor
import com.stripe.android.core.networking.AnalyticsRequestV2Storage
import com.stripe.android.core.networking.SendAnalyticsRequestV2Worker
import com.stripe.android.financialconnections.FinancialConnectionsSheetState
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.g
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult
import com.stripe.android.link.LinkActivity
import com.stripe.android.link.LinkActivityResult
import com.stripe.android.link.LinkActivityViewModel
import com.stripe.android.link.LinkControllerInteractor
import com.stripe.android.link.ui.inline.InlineSignupViewState
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.uicore.forms.FormFieldEntry
import com.stripe.android.view.AuthActivityStarterHost

import java.util.concurrent.CancellationException
import modifier.LocalKey
import modifier.LocalKeys
import modifier.LocalReaderNode
import nodes.MarkableNode
import observe.ValueObserver
import selection.SelectionAdjustments
import state.CapturedStateHolder

// Runs one of several lambda bodies, chosen by [kind], over the captured value.
class LambdaAdapter(
    @JvmField val kind: Int,
    @JvmField val capturedThis: Any?,
) : Function1<Any?, Any?> {

    /**
     * Most casts below are checked at run time, so an adapter built with a captured object or
     * argument of the wrong type for its kind throws ClassCastException on each call rather than
     * at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Any kind not matched below, including negative numbers and numbers above 28, falls to
        // the last branch and calls the EmbeddedFormInteractorFactory helper.
        return when (kind) {
            // Builds a new CapturedStateHolder around the captured StateHolder on every call; the
            // argument plays no part.
            0 -> CapturedStateHolder(6, capturedThis as StateHolder)
            // Forwards the IME action to the captured runner; an argument that is not an ImeAction
            // fails the cast.
            1 -> {
                (capturedThis as KeyboardActionRunner).runAction(value as ImeAction)
                Unit
            }
            2 -> {
                // The launcher supplies the pending promise and the isPaymentIntent flag that
                // picks the result shape. Errors are passed through resolve as mapped error
                // objects, never through reject, so the caller must tell success from failure by
                // the object's content.
                val launcher = capturedThis as CollectBankAccountLauncherManager
                // Completed with RequiresPaymentMethod is reported as a cancellation,
                // RequiresConfirmation as a result, and any other status reports nothing. When promise
                // is null, no branch reports anything.
                when (val result = value as CollectBankAccountResult) {
                    is CollectBankAccountResult.Completed -> {
                        val intent = result.response.intent
                        if (intent.status == StripeIntent.Status.RequiresPaymentMethod) {
                            (launcher.promise as Promise?)?.resolve(
                                mapError(
                                    "Canceled",
                                    "Bank account collection was canceled.",
                                    "Bank account collection was canceled.",
                                    null,
                                    null,
                                    null,
                                )
                            )
                        } else if (intent.status == StripeIntent.Status.RequiresConfirmation) {
                            (launcher.promise as Promise?)?.resolve(
                                if (launcher.isPaymentIntent) {
                                    // isPaymentIntent must agree with the intent's real type, or this cast
                                    // throws.
                                    createResult("paymentIntent", mapFromPaymentIntentResult(intent as PaymentIntent), null)
                                } else {
                                    // Reached only when isPaymentIntent is false, so the intent
                                    // must then really be a SetupIntent.
                                    createResult("setupIntent", mapFromSetupIntentResult(intent as SetupIntent), null)
                                }
                            )
                        }
                    }
                    is CollectBankAccountResult.Cancelled -> {
                        (launcher.promise as Promise?)?.resolve(
                            mapError(
                                "Canceled",
                                "Bank account collection was canceled.",
                                "Bank account collection was canceled.",
                                null,
                                null,
                                null,
                            )
                        )
                    }
                    is CollectBankAccountResult.Failed -> {
                        (launcher.promise as Promise?)?.resolve(createFailedError(result.error))
                    }
                }
                Unit
            }
            3 -> {
                val manager = capturedThis as TextFieldSelectionManager
                val change = value as PointerInputChange
                val position = change.position
                val state = manager.state as LegacyTextFieldState
                var handled = false
                // Drag selection applies only to a focused field with non-empty text. For example,
                // a drag across an empty or unfocused field leaves handled false, so the pointer
                // change is not consumed and stays visible to other handlers.
                if (state.hasFocus && state.currentValue().annotatedString.text.length != 0) {
                    val delegate = state.layoutResult
                    // The selection moves only once layoutResult and its value are both present;
                    // before that the drag is ignored.
                    if (delegate != null && delegate.value != null) {
                        // Uses the current field value and the pointer position with
                        // dragAdjustment.
                        manager.updateSelection(state.currentValue(), position, false, SelectionAdjustments.dragAdjustment)
                        handled = true
                    }
                }
                // The change is consumed only when updateSelection actually ran.
                if (handled) {
                    change.consume()
                }
                Unit
            }
            // Reads LocalKeys.first through the node returned by node(), not through the captured
            // reader itself.
            4 -> (capturedThis as LocalReaderNode).node().read(LocalKeys.first)
            // Unlike kind 4, reads LocalKey.instance directly on the captured reader.
            5 -> (capturedThis as LocalReaderNode).read(LocalKey.instance)
            6 -> {
                // The captured TextLinkStyles are the fallback for links that carry no styles of
                // their own.
                val fallback = capturedThis as TextLinkStyles
                var entry = value as AnnotatedString.Range
                // Every range passed here must hold a LinkAnnotation, or this cast throws.
                val item = entry.item as LinkAnnotation
                // An item whose styles are already set passes through unchanged; only null styles are filled
                // with the fallback.
                if (item is LinkAnnotation.Url && item.styles == null) {
                    // A Url link without styles is rebuilt with its url, its listener and the
                    // fallback styles, and the new range is returned at once.
                    return AnnotatedString.Range.`copy$default`(entry, LinkAnnotation.Url(item.url, fallback, item.linkInteractionListener), 0, 14)
                }
                if (item is LinkAnnotation.Clickable && item.styles == null) {
                    // A Clickable without styles is rebuilt the same way, keeping its tag, but is
                    // assigned back to entry so it leaves through the common return below.
                    entry = AnnotatedString.Range.`copy$default`(entry, LinkAnnotation.Clickable(item.tag, fallback, item.linkInteractionListener), 0, 14)
                }
                // Any other LinkAnnotation type, or a link that already has styles, comes back as
                // the same Range object it arrived as.
                entry
            }
            // Hands every argument, null included, to the captured observer.
            7 -> {
                (capturedThis as ValueObserver).onValue(value)
                Unit
            }
            8 -> {
                val recomposer = capturedThis as Recomposer
                // The cause may be null; it becomes the cause of the new CancellationException,
                // which is what gets recorded or used to cancel the runner job.
                val cause = value as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(cause)
                // All shutdown bookkeeping happens under the state lock so that the state and the job
                // fields change together.
                synchronized(recomposer.stateLock) {
                    // With a runner job present, shutdown takes two steps: the state becomes
                    // ShuttingDown, the job is cancelled, and a completion handler given the
                    // original cause is registered on it.
                    val job = recomposer.runnerJob
                    if (job != null) {
                        recomposer._state.value = Recomposer.State.ShuttingDown
                        job.cancel(cancellation)
                        // Clears the stored continuation together with the cancel, inside the same
                        // lock.
                        recomposer.workContinuation = null
                        job.invokeOnCompletion(RecomposerRunnerJobCompletionHandler(4, recomposer, cause))
                    } else {
                        recomposer.closeCause = cancellation
                        recomposer._state.value = Recomposer.State.ShutDown
                    }
                }
                Unit
            }
            // Kinds 9 to 11 write a primitive state, and the argument must be a Float, Int or Long
            // respectively; a null or other type throws.
            9 -> {
                (capturedThis as MutableFloatState).setFloatValue(value as Float)
                Unit
            }
            10 -> {
                (capturedThis as MutableIntState).setIntValue(value as Int)
                Unit
            }
            11 -> {
                (capturedThis as MutableLongState).setLongValue(value as Long)
                Unit
            }
            // Unlike kinds 9 to 11, this kind accepts any value, null included, because the cast
            // to MutableState<Any?> is not checked at run time.
            12 -> {
                (capturedThis as MutableState<Any?>).value = value
                Unit
            }
            13 -> {
                val sink = capturedThis as ValueCollector
                // Values of MarkableNode get mark(4) before they reach the sink; all other values pass
                // through as they are.
                if (value is MarkableNode) {
                    value.mark(4)
                }
                // The sink receives the argument once per call, null included.
                sink.accept(value)
                Unit
            }
            // From here on each branch only forwards: it casts the captured object and the
            // argument and returns whatever the named static helper returns.
            14 -> StripePaymentController.b(
                capturedThis as StripePaymentController,
                value as AuthActivityStarterHost,
            )
            15 -> IntentConfirmationChallengeActivity.l(
                capturedThis as IntentConfirmationChallengeActivity,
                value as Uri,
            )
            16 -> IntentConfirmationChallengeNextActionHandler.a(
                capturedThis as IntentConfirmationChallengeNextActionHandler,
                value as AuthActivityStarterHost,
            )
            17 -> DefaultCvcFormHelper.a(capturedThis as DefaultCvcFormHelper, value as FormFieldEntry)
            18 -> DefaultSavedPaymentMethodLinkFormHelper.a(
                capturedThis as DefaultSavedPaymentMethodLinkFormHelper,
                value as InlineSignupViewState,
            )
            19 -> DefaultTapToAddCardAddedInteractor.Factory.b(
                capturedThis as DefaultTapToAddCardAddedInteractor.Factory,
                value as PaymentSelection.Saved,
            )
            20 -> DefaultTapToAddConfirmationInteractor.a(
                capturedThis as DefaultTapToAddConfirmationInteractor,
                value as CvcFormHelper.State,
            )
            // Here the captured object is a storage instance, not the worker, and the Context
            // arrives as the argument.
            21 -> SendAnalyticsRequestV2Worker.Companion.a(
                capturedThis as AnalyticsRequestV2Storage,
                value as Context,
            )
            // Captures a failed activity result and receives the current sheet state as the
            // argument.
            22 -> FinancialConnectionsSheetViewModel.b(
                capturedThis as FinancialConnectionsSheetActivityResult.Failed,
                value as FinancialConnectionsSheetState,
            )
            // Uses the same view model class as kind 22 but a different helper, capturing a Uri in
            // place of a failed result.
            23 -> FinancialConnectionsSheetViewModel.a(capturedThis as Uri, value as FinancialConnectionsSheetState)
            // Calls the imported top-level function g with the captured warmup state and a v_2
            // argument.
            24 -> g(capturedThis as NetworkingLinkLoginWarmupState, value as v_2)
            // Kind 25 captures the activity itself, while kind 26 captures its view model; both
            // call static helpers on LinkActivity.
            25 -> LinkActivity.j(capturedThis as LinkActivity, value as OnBackPressedCallback)
            26 -> LinkActivity.i(capturedThis as LinkActivityViewModel, value as ModalBottomSheetValue)
            // Captures a finished activity result and receives the interactor's State as the
            // argument.
            27 -> LinkControllerInteractor.a(
                capturedThis as LinkActivityResult,
                value as LinkControllerInteractor.State,
            )
            // This kind and the else branch both take a PaymentSelection argument and differ only
            // in the captured owner and helper.
            28 -> DefaultEmbeddedContentHelper.h(
                capturedThis as DefaultEmbeddedContentHelper,
                value as PaymentSelection,
            )
            else -> EmbeddedFormInteractorFactory.c(
                capturedThis as EmbeddedFormInteractorFactory,
                value as PaymentSelection,
            )
        }
    }
}
