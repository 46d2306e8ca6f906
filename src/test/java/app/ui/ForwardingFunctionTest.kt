/*
 * Tests ForwardingFunction, StateSetter and SheetStateCallback, small function objects whose
 * behaviour is chosen by an integer case and the values they capture. Semantics cases write a
 * content description and click action into a SemanticsConfiguration, and a drawing case records
 * circle operations into a DrawScope. Other cases update an insets holder, pass a value to a sink
 * and optional callback, close a Recomposer, or forward to code whose names are recorded.
 * SheetStateCallback moves a ModalBottomSheetState according to its case.
 */
package app.ui

import androidx.compose.foundation.layout.LimitInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.Dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForwardingFunctionTest {
    @Test
    fun clickSemanticsRunTheCallback() {
        var clicks = 0
        val receiver = SemanticsConfiguration()
        // Case 0 takes a description and a click callback; the callback's own result is not what
        // the action returns.
        ForwardingFunction(0, "Play", object : () -> Any? { override fun invoke(): Any? = clicks++ }).invoke(receiver)
        assertEquals("Play", receiver.map[SemanticsProperties.ContentDescription])
        val action = receiver.map[SemanticsActions.OnClick] as AccessibilityAction
        assertNull(action.label)
        // The click action answers true and runs the callback exactly once.
        assertEquals(true, action.action.invoke())
        assertEquals(1, clicks)
    }

    @Test
    fun indicatorDrawsRingAndDiscOnlyWithAPositiveWidth() {
        val color = SnapshotMutableStateImpl(Color(7L shl 32))
        val width = SnapshotMutableStateImpl(Dp(0f))
        val scope = DrawScope(null, 2f)
        // With width 0 only one op is drawn: a stroked circle with radius 18 and stroke width 4.
        ForwardingFunction(1, color, width).invoke(scope)
        assertEquals(1, scope.ops.size)
        assertEquals(listOf("circle", 7L shl 32, 18f, 0L), scope.ops[0].take(4))
        assertEquals(4f, (scope.ops[0][4] as Stroke).width)
        width.value = Dp(5f)
        // A width of 5 dp adds a filled disc; this call's ops follow the first call's single op,
        // and the disc lands at index 2 with radius 8, the same colour and offset, and a Fill
        // style.
        ForwardingFunction(1, color, width).invoke(scope)
        assertEquals(listOf("circle", 7L shl 32, 8f, 0L, Fill.INSTANCE), scope.ops[2].toList())
    }

    @Test
    fun insetsSinkAndSchedulerClose() {
        val holder = InsetsHolder(null)
        val insets = object : WindowInsets {}
        val sides = WindowInsetsSides(3)
        // Case 2 stores in the holder a LimitInsets combining the captured insets with the sides
        // passed on invoke.
        ForwardingFunction(2, holder, insets).invoke(sides)
        val limited = holder.insets.value as LimitInsets
        assertSame(insets, limited.insets)
        assertSame(sides, limited.sides)

        val got = ArrayList<Any?>()
        // Case 3 hands the value first to the sink, then to the callback when one is given; a null
        // callback is skipped.
        ForwardingFunction(3, runtime.ValueSink { got.add(it) }, callbacks.ValueCallback { got.add("cb:$it") }).invoke(1)
        ForwardingFunction(3, runtime.ValueSink { got.add(it) }, null).invoke(2)
        assertEquals(listOf(1, "cb:1", 2), got)

        val scheduler = Recomposer()
        val cause = IllegalStateException("closed")
        val failure = RuntimeException("failed")
        // Case 4 closes the scheduler with the captured cause, attaches the failure passed on
        // invoke as suppressed, and leaves the scheduler shut down.
        ForwardingFunction(4, scheduler, cause).invoke(failure)
        assertSame(cause, scheduler.closeCause)
        assertEquals(listOf(failure), cause.suppressed.toList())
        assertEquals(Recomposer.State.ShutDown, scheduler._state.value)
        val running = Recomposer().apply { _state.value = Recomposer.State.Idle }
        val cause2 = IllegalStateException()
        // A CancellationException is not attached as suppressed, but an idle scheduler still ends
        // up shut down.
        ForwardingFunction(4, running, cause2).invoke(java.util.concurrent.CancellationException())
        assertEquals(0, cause2.suppressed.size)
        assertEquals(Recomposer.State.ShutDown, running._state.value)
    }

    @Test
    fun forwardsReachTheirTargetsIncludingTheCompanionFactory() {
        // Cases 5 through 28 plus -1 each forward to a recorded target; 25 distinct names mean no
        // two cases share one, and index 7 is case 12.
        val names = ((5..28) + -1).map { (ForwardingFunction(it, null, null).invoke(null) as runtime.Recorded).name }
        assertEquals(listOf("PartnerAuthViewModel\$Companion.a", "ConfirmationMediator.b"), listOf(names[7], names.last()))
        assertEquals(25, names.toSet().size)
    }

    @Test
    fun stateSetterAndSheetCallbacks() {
        val receiver = SemanticsConfiguration()
        // Given true, StateSetter sets role 0, the description and a click action that answers
        // true; the other form forwards to a recorded target.
        StateSetter(true, "Pay").invoke(receiver)
        assertEquals(0, (receiver.map[SemanticsProperties.Role] as Role).value)
        assertEquals("Pay", receiver.map[SemanticsProperties.ContentDescription])
        assertEquals(true, (receiver.map[SemanticsActions.OnClick] as AccessibilityAction).action.invoke())
        assertEquals("LinkControllerInteractor.q", (StateSetter("x", false).invoke(null) as runtime.Recorded).name)

        // The confirm function vetoes only HalfExpanded, so every other target state is allowed.
        val sheet = ModalBottomSheetState(ModalBottomSheetValue.Expanded, object : (Any?) -> Any? { override fun invoke(p: Any?): Any? = p != ModalBottomSheetValue.HalfExpanded })
        // Unconfined dispatch starts launched work on the calling thread, so sheet moves can be
        // checked right after each call.
        val scope = object : kotlinx.coroutines.CoroutineScope { override val coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined }
        // Cases 0 and 2 hide the sheet and answer true, case 1 expands it, and case 3 hides it and
        // answers Unit.
        assertEquals(true, SheetStateCallback(sheet, scope, 0).invoke())
        assertEquals(ModalBottomSheetValue.Hidden, sheet.anchoredDraggableState.currentValue)
        assertEquals(true, SheetStateCallback(sheet, scope, 2).invoke())
        assertEquals(ModalBottomSheetValue.Hidden, sheet.anchoredDraggableState.currentValue)
        SheetStateCallback(sheet, scope, 1).invoke()
        assertEquals(ModalBottomSheetValue.Expanded, sheet.anchoredDraggableState.currentValue)
        assertEquals(Unit, SheetStateCallback(sheet, scope, 3).invoke())
        assertEquals(ModalBottomSheetValue.Hidden, sheet.anchoredDraggableState.currentValue)
    }
}
