package app.compose.screens

import androidx.compose.runtime.ComposerImpl
import app.ui.OffsetSpecHolder
import app.ui.ScreenDefaults
import app.ui.SheetStateHolder
import app.ui.SpecHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ScreenStateTest {
    @Test
    fun startsEmptyAndGivesTheLayoutOnlyWhileUsable() {
        val state = ScreenState(ScreenNavigator(), null, null)
        assertEquals(Status.None, state.status)
        assertFalse(state.isActive)
        assertNull(state.result)
        assertEquals(b2.Q_2.b, (state.rangeState.value as b2.Q_2).a)
        var usable = false
        val layout = O1.D_2 { usable }
        state.layout = layout
        assertNull(state.getLayout())
        usable = true
        assertSame(layout, state.getLayout())
        state.setRange(7L)
        state.setPendingRange(9L)
        assertEquals(7L, (state.rangeState.value as b2.Q_2).a)
        assertEquals(9L, (state.pendingRangeState.value as b2.Q_2).a)
    }

    @Test
    fun gestureCallbacksAndActionsDriveTheRequester() {
        val requester = Requester()
        StateCallback(requester, 0).invoke(w1.b_2(w1.b_2.pack(3f, 4f)))
        assertTrue(requester.active)
        assertSame(Y0.A_2.d, requester.mode)
        val event = K1.w_2(w1.b_2.pack(1f, 1f), w1.b_2.pack(4f, 6f))
        StateCallback(requester, 1).invoke(event)
        assertTrue(event.consumed)
        assertEquals(w1.b_2.pack(3f, 5f), requester.offset)
        ActionRunner(requester, 0).invoke()
        assertFalse(requester.active)
        assertEquals(w1.b_2.pack(3f, 5f), requester.offset)
        ActionRunner(requester, 1).invoke()
        assertEquals(0L, requester.offset)
    }

    @Test
    fun holdersAndLocalsStartFromTheirDefaults() {
        val composer = ComposerImpl()
        assertEquals(x1.z_2.c(1308617531), (composer.consume(ComposableCache.COLOR_LOCAL) as x1.r_2).value)
        assertEquals(1f, composer.consume(SpecHolder.spec))
        assertEquals(graphics.Color.DEFAULT, (composer.consume(OffsetSpecHolder.OFFSET_SPEC) as graphics.Color).value)
        assertEquals(x1.r_2.b(graphics.Color.DEFAULT, 0.32f, 14), ScreenDefaults.disabledContentColor(composer))
        assertEquals(0, ResourceHolder(E0.l_2()).counter.value)
        assertNull(SheetStateHolder().state.value)
    }
}
