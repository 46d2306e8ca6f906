/*
 * Checks that continuations over a ScrollConnection hand their resume value straight back, that
 * pre-fling handling answers 0, and that an EffectDelay effect block ends with Unit.
 */
package app.ui

import effects.EffectDelay
import org.junit.Assert.assertEquals
import org.junit.Test

class SuspendContinuationTest {
    @Test
    fun continuationsReenterTheFlingHandlersWithTheirResult() {
        val connection = ScrollConnection()
        val post = SuspendContinuationA(connection, null)
        assertEquals("post", post.invokeSuspend("post"))
        assertEquals(0, post.savedState)
        val pre = SuspendContinuationB(connection, null)
        assertEquals("pre", pre.invokeSuspend("pre"))
        assertEquals(0L, connection.handlePreFling(0L, pre))
        assertEquals(Unit, SuspendEffectBlock(EffectDelay(), null).invoke(null, null))
    }
}
