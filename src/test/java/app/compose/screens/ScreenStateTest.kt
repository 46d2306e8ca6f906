/*
 * Checks ScreenState's starting values and the guard on its layout. It also checks how
 * StateCallback and ActionRunner move a Requester through a drag, and the defaults that
 * composition locals and holders start from.
 */
package app.compose.screens

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.OffsetKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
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
import resources.HeldResourceImpl
import selection.SelectionAdjustments

class ScreenStateTest {
    @Test
    fun startsEmptyAndGivesTheLayoutOnlyWhileUsable() {
        // A new state has no status, is inactive and has no result, and its range starts at
        // TextRange.Zero.
        val state = ScreenState(ScreenNavigator(), null, null)
        assertEquals(Status.None, state.status)
        assertFalse(state.isActive)
        assertNull(state.result)
        assertEquals(TextRange.Zero, (state.rangeState.value as TextRange).packedValue)
        var usable = false
        // The layout's usable flag is read on each call, so getLayout follows it without the
        // layout being set again.
        val layout = LayoutCoordinates { usable }
        state.layout = layout
        assertNull(state.getLayout())
        usable = true
        assertSame(layout, state.getLayout())
        // Range and pending range are kept in separate states.
        state.setRange(7L)
        state.setPendingRange(9L)
        assertEquals(7L, (state.rangeState.value as TextRange).packedValue)
        assertEquals(9L, (state.pendingRangeState.value as TextRange).packedValue)
    }

    @Test
    fun gestureCallbacksAndActionsDriveTheRequester() {
        val requester = Requester()
        // Case 0 starts a drag: the requester becomes active with the drag selection adjustment.
        StateCallback(requester, 0).invoke(Offset(OffsetKt.Offset(3f, 4f)))
        assertTrue(requester.active)
        assertSame(SelectionAdjustments.dragAdjustment, requester.mode)
        val event = PointerInputChange(OffsetKt.Offset(1f, 1f), OffsetKt.Offset(4f, 6f))
        // Case 1 consumes the pointer change; the expected offset (3, 5) equals its move from (1,
        // 1) to (4, 6).
        StateCallback(requester, 1).invoke(event)
        assertTrue(event.isConsumed)
        assertEquals(OffsetKt.Offset(3f, 5f), requester.offset)
        // Case 0 ends the drag but keeps the offset; case 1 then resets the offset to zero.
        ActionRunner(requester, 0).invoke()
        assertFalse(requester.active)
        assertEquals(OffsetKt.Offset(3f, 5f), requester.offset)
        ActionRunner(requester, 1).invoke()
        assertEquals(0L, requester.offset)
    }

    @Test
    fun holdersAndLocalsStartFromTheirDefaults() {
        val composer = ComposerImpl()
        assertEquals(ColorKt.Color(1308617531), (composer.consume(ComposableCache.COLOR_LOCAL) as Color).value)
        assertEquals(1f, composer.consume(SpecHolder.spec))
        assertEquals(Color.DEFAULT, (composer.consume(OffsetSpecHolder.OFFSET_SPEC) as Color).value)
        // Disabled content color is the default color at 0.32 alpha.
        assertEquals(Color.`copy_wmQWz5c$default`(Color.DEFAULT, 0.32f, 14), ScreenDefaults.disabledContentColor(composer))
        assertEquals(0, ResourceHolder(HeldResourceImpl()).counter.value)
        assertNull(SheetStateHolder().state.value)
    }
}
