/*
 * Tests two composable renderers against a recording ComposerImpl. renderGauge emits a DrawScope
 * node carrying the style modifier, draws a track arc in the track colour and then an arc with the
 * brush at the given stroke width, and stores a GaugeRenderer as its recompose scope's restart
 * block. Recomposing with unchanged arguments draws nothing new, while a new style draws again.
 * RecomposeUpdater emits its three captured values as one node and registers itself as the restart
 * block.
 */
package app.ui

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.drawscope.DrawScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class GaugeRendererUtilTest {
    @Test
    fun gaugeDrawsTrackThenArcAndRegistersItsRestart() {
        val composer = ComposerImpl()
        val style = object : Modifier {}
        val brush = Brush()
        val track = ColorKt.Color(0xFF00FF00.toInt())
        GaugeRendererUtil.renderGauge(style, brush, 1L, 2L, track, 6f, composer, 0)
        // The composer keeps every emitted node, and the gauge emits exactly one canvas.
        val canvas = composer.nodes.single() as DrawScope
        assertSame(style, canvas.modifier)
        assertEquals(listOf("arc", "arc"), canvas.ops.map { it[0] })
        assertEquals(track, (canvas.ops[0][1] as Color).value)
        assertSame(brush, canvas.ops[1][1])
        assertEquals(6f, canvas.ops[1][2])
        val restart = (composer.scopes.single() as RecomposeScopeImpl).block as GaugeRenderer
        // Invoking the stored restart block renders the gauge again, adding a second node.
        restart.invoke(composer, 0)
        assertEquals(2, composer.nodes.size)

        // Every slot unchanged on recomposition: nothing drawn, the restart block is still stored.
        composer.recompose()
        GaugeRendererUtil.renderGauge(style, brush, 1L, 2L, track, 6f, composer, 0x492492)
        assertEquals(2, composer.nodes.size)
        assertTrue((composer.scopes.last() as RecomposeScopeImpl).block is GaugeRenderer)
        // A new style is a change: the gauge is drawn again inside it.
        val moved = object : Modifier {}
        composer.recompose()
        GaugeRendererUtil.renderGauge(moved, brush, 1L, 2L, track, 6f, composer, 0)
        assertSame(moved, (composer.nodes.last() as DrawScope).modifier)
    }

    @Test
    fun recomposeUpdaterRendersTheControlAgain() {
        val composer = ComposerImpl()
        val action = object : () -> Any? { override fun invoke(): Any? = Unit }
        RecomposeUpdater(5L, action, true, 0).invoke(composer, 0)
        // The single node is an array holding the captured long, action and flag in constructor
        // order.
        assertEquals(listOf(5L, action, true), (composer.nodes.single() as Array<*>).toList())
        assertTrue((composer.scopes.single() as RecomposeScopeImpl).block is RecomposeUpdater)
    }
}
