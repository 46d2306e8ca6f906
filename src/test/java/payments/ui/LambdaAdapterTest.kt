/*
 * Checks LambdaAdapter, which holds a kind number and one captured value and acts according to the
 * kind when it is invoked with an argument. The tests cover bank-account collection results
 * resolved through a Promise, text-field pointer changes, fallback link styles, Recomposer
 * shutdown, and forwarding to state holders, observers and sinks. A final table covers kinds 14 to
 * 28 plus a default, each of which returns a Recorded entry holding the captured value and the
 * argument.
 */
package payments.ui

import android.content.ContextWrapper
import android.net.Uri
import com.stripe.android.*
import com.stripe.android.challenge.confirmation.*
import com.stripe.android.common.spms.*
import com.stripe.android.common.taptoadd.ui.*
import com.stripe.android.core.networking.*
import com.stripe.android.financialconnections.*
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.*
import com.stripe.android.financialconnections.launcher.*
import com.stripe.android.link.*
import com.stripe.android.link.ui.inline.*
import com.stripe.android.model.*
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import collect.ValueCollector
import com.facebook.react.bridge.Promise
import com.reactnativestripesdk.CollectBankAccountLauncherManager
import com.reactnativestripesdk.utils.mapError
import com.stripe.android.model.StripeIntent.Status
import com.stripe.android.paymentelement.embedded.content.*
import com.stripe.android.paymentelement.embedded.form.*
import com.stripe.android.payments.bankaccount.navigation.*
import com.stripe.android.paymentsheet.model.*
import com.stripe.android.uicore.forms.*
import com.stripe.android.view.*
import kotlinx.coroutines.*
import org.junit.Assert.*
import modifier.*
import nodes.MarkableNode
import observe.ValueObserver
import org.junit.Test
import state.CapturedStateHolder

class LambdaAdapterTest {
    private val message = "Bank account collection was canceled."
    /**
     * The map that a canceled collection is expected to resolve with, built by the same mapError
     * used for reporting.
     */
    private val canceled = mapError("Canceled", message, message, null, null, null)

    /**
     * Kind 2 hands the result to the launcher manager, and its promise appends whatever it
     * resolves with; the list stays empty when nothing is reported.
     */
    private fun bank(result: CollectBankAccountResult, forPayment: Boolean = false): List<Any?> {
        val got = ArrayList<Any?>()
        LambdaAdapter(2, CollectBankAccountLauncherManager(Promise { got.add(it) }, forPayment)).invoke(result)
        return got
    }

    /**
     * forPayment selects a payment intent, otherwise a setup intent, each with the given status.
     */
    private fun completed(status: Status, forPayment: Boolean = false) = CollectBankAccountResult.Completed(
        CollectBankAccountResponse(if (forPayment) PaymentIntent("pi_1", status) else SetupIntent("seti_1", status)))

    @Test
    fun bankAccountResults() {
        // RequiresConfirmation reports the intent's id and status name under setupIntent or
        // paymentIntent; RequiresPaymentMethod and Cancelled both report cancellation, Succeeded
        // reports nothing, and Failed reports an error that carries the exception's message.
        assertEquals(listOf(mapOf("setupIntent" to mapOf("id" to "seti_1", "status" to "RequiresConfirmation"))),
            bank(completed(Status.RequiresConfirmation)))
        assertEquals(listOf(mapOf("paymentIntent" to mapOf("id" to "pi_1", "status" to "RequiresConfirmation"))),
            bank(completed(Status.RequiresConfirmation, true), true))
        assertEquals(listOf(canceled), bank(completed(Status.RequiresPaymentMethod)))
        assertEquals(emptyList<Any?>(), bank(completed(Status.Succeeded)))
        assertEquals(listOf(canceled), bank(CollectBankAccountResult.Cancelled))
        assertEquals("boom", ((bank(CollectBankAccountResult.Failed(IllegalStateException("boom")))[0] as Map<*, *>)["error"] as Map<*, *>)["message"])
        // No callback: nothing is reported and nothing throws.
        LambdaAdapter(2, CollectBankAccountLauncherManager(null, false)).invoke(CollectBankAccountResult.Cancelled)
    }

    @Test
    fun textChangeHandledOnlyWithTextAndDelegate() {
        fun run(text: String, delegate: TextLayoutResultProxy?): Pair<TextFieldSelectionManager, PointerInputChange> {
            val manager = TextFieldSelectionManager(LegacyTextFieldState(TextFieldValue(AnnotatedString(text), 0L, null), true, delegate))
            val change = PointerInputChange(1L, 7L)
            LambdaAdapter(3, manager).invoke(change)
            return manager to change
        }
        // The change is handled only when the field has text and a layout delegate: then one
        // update carries the change's 7L in slot 1 and the change is consumed. An empty text or a
        // null delegate leaves both untouched.
        val (handled, change) = run("abc", TextLayoutResultProxy("layout"))
        assertTrue(handled.updates.single()[1] == 7L && change.isConsumed)
        for ((manager, unchanged) in listOf(run("", TextLayoutResultProxy("layout")), run("abc", null))) {
            assertTrue(manager.updates.isEmpty() && !unchanged.isConsumed)
        }
    }

    @Test
    fun linkFallbackFillsOnlyMissingStyles() {
        val fallback = TextLinkStyles()
        // Kind 6 gives a link without styles the fallback styles, for Url and Clickable alike, and
        // keeps the range's start; a link that already has styles comes back as the same range
        // object.
        val filled = LambdaAdapter(6, fallback).invoke(AnnotatedString.Range(LinkAnnotation.Url("u", null, null), 2, 5)) as AnnotatedString.Range
        assertSame(fallback, (filled.item as LinkAnnotation.Url).styles)
        assertEquals(2, filled.start)
        val clickable = LambdaAdapter(6, fallback).invoke(AnnotatedString.Range(LinkAnnotation.Clickable("t", null, null), 1, 3)) as AnnotatedString.Range
        assertSame(fallback, (clickable.item as LinkAnnotation.Clickable).styles)
        val kept = AnnotatedString.Range(LinkAnnotation.Url("u", TextLinkStyles(), null), 2, 5)
        assertSame(kept, LambdaAdapter(6, fallback).invoke(kept))
    }

    @Test
    fun recomposerShutdown() {
        val gate = CompletableDeferred<Unit>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            // The finally block waits on the gate in a NonCancellable context, so the cancelled
            // job stays unfinished until the gate completes, and ShuttingDown can be observed
            // before ShutDown.
            try { awaitCancellation() } finally { withContext(NonCancellable) { gate.await() } }
        }
        val recomposer = Recomposer(job)
        recomposer.workContinuation = "effect"
        val cause = IllegalStateException("cause")
        // Kind 8 shuts the recomposer down with the cause: the state becomes ShuttingDown, the
        // work continuation is cleared, and the job is cancelled with a message that wraps the
        // cause.
        LambdaAdapter(8, recomposer).invoke(cause)
        assertEquals(Recomposer.State.ShuttingDown, recomposer._state.value)
        assertNull(recomposer.workContinuation)
        var cancellation: Throwable? = null
        job.invokeOnCompletion { cancellation = it }
        // On Dispatchers.Unconfined, completing the gate resumes the job on this thread right
        // away, so the final state and closeCause can be checked directly afterwards.
        gate.complete(Unit)
        assertEquals("Recomposer effect job completed", cancellation!!.message)
        assertSame(cause, cancellation!!.cause)
        assertEquals(Recomposer.State.ShutDown, recomposer._state.value)
        assertSame(cause, recomposer.closeCause)
        // Without a job the cancellation is stored and the state goes straight to ShutDown.
        val idle = Recomposer(null)
        LambdaAdapter(8, idle).invoke(null)
        assertEquals(Recomposer.State.ShutDown, idle._state.value)
        assertEquals("Recomposer effect job completed", (idle.closeCause as CancellationException).message)
    }

    @Test
    fun forwardsReachTheirTargets() {
        val holder = StateHolder()
        // Kind 0 wraps the captured holder in a CapturedStateHolder.
        assertSame(holder, (LambdaAdapter(0, holder).invoke(null) as CapturedStateHolder).holder)
        val keys = KeyboardActionRunner()
        // Kind 1 runs the IME action; its value 1 is checked further down through keys.ran.
        LambdaAdapter(1, keys).invoke(ImeAction(1))
        // Kinds 4 and 5 ignore the argument and return LocalKeys.first and LocalKey.instance.
        assertSame(LocalKeys.first, LambdaAdapter(4, LocalReaderNode()).invoke(null))
        assertSame(LocalKey.instance, LambdaAdapter(5, LocalReaderNode()).invoke(null))
        val states = listOf(MutableFloatState(0f), MutableIntState(0), MutableLongState(0L), SnapshotStateKt.mutableStateOf(null) as SnapshotMutableStateImpl)
        // Kinds 9 to 12 set a float, int, long and generic snapshot state to the given value,
        // paired by index.
        listOf(1.5f, 2, 3L, "s").forEachIndexed { i, v -> LambdaAdapter(9 + i, states[i]).invoke(v); assertEquals(v, states[i].value) }
        val observer = ValueObserver()
        // Kind 7 passes the value to the observer.
        LambdaAdapter(7, observer).invoke("x")
        // Kind 13 marks a node with mark(4) before the sink gets it; other values pass as they are.
        val sink = ValueCollector()
        val node = MarkableNode()
        LambdaAdapter(13, sink).invoke(node)
        LambdaAdapter(13, sink).invoke("x")
        assertEquals(listOf(1, 4), listOf(keys.ran.single().value, node.marks.single()))
        assertEquals(listOf(listOf("x"), listOf(node, "x")), listOf(observer.seen, sink.got))
        val uri = Uri.parse("https://example.com")
        // Kinds 14 to 28, then the default: target (the captured value's class when only a method is named), captured, value.
        val table = listOf(
            Triple("b", StripePaymentController(), AuthActivityStarterHost()),
            Triple("l", IntentConfirmationChallengeActivity(), uri),
            Triple("a", IntentConfirmationChallengeNextActionHandler(), AuthActivityStarterHost()),
            Triple("a", DefaultCvcFormHelper(), FormFieldEntry()),
            Triple("a", DefaultSavedPaymentMethodLinkFormHelper(), InlineSignupViewState()),
            Triple("b", DefaultTapToAddCardAddedInteractor.Factory(), PaymentSelection.Saved()),
            Triple("a", DefaultTapToAddConfirmationInteractor(), CvcFormHelper.State()),
            Triple("SendAnalyticsRequestV2Worker\$Companion.a", AnalyticsRequestV2Storage(), ContextWrapper(null)),
            Triple("FinancialConnectionsSheetViewModel.b", FinancialConnectionsSheetActivityResult.Failed(), FinancialConnectionsSheetState()),
            Triple("FinancialConnectionsSheetViewModel.a", uri, FinancialConnectionsSheetState()),
            Triple("GKt.g", NetworkingLinkLoginWarmupState(), I0.v_2()),
            Triple("j", LinkActivity(), OnBackPressedCallback()),
            Triple("LinkActivity.i", LinkActivityViewModel(), ModalBottomSheetValue.Hidden),
            Triple("LinkControllerInteractor.a", LinkActivityResult(), LinkControllerInteractor.State()),
            Triple("h", DefaultEmbeddedContentHelper(), PaymentSelection()),
            Triple("c", EmbeddedFormInteractorFactory(), PaymentSelection()),
        )
        // The first fifteen rows use kinds 14 to 28, and the last row uses 99 to reach the
        // default. For example, row 0 expects b on StripePaymentController, which becomes
        // StripePaymentController.b.
        table.forEachIndexed { i, (target, captured, value) ->
            val r = LambdaAdapter(if (i < 15) 14 + i else 99, captured).invoke(value) as runtime.Recorded
            assertEquals(if ('.' in target) target else captured.javaClass.name.substringAfterLast('.') + "." + target, r.name)
            // The recorded arguments are the captured value followed by the argument, in that
            // order.
            assertEquals(listOf(captured, value), r.args.toList())
        }
    }
}
