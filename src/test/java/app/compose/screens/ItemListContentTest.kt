/*
 * Checks the composable that draws one child per annotated range, along with the measure policies
 * and placers it relies on. renderItems emits one node per range and gives each range's item
 * lambda the substring that range covers. When its inputs are unchanged the composer skips the
 * call, and the restart scope it records can draw it again. The measure tests pack constraints
 * into a Long, with width in the high 32 bits and height in the low 32 bits.
 */
package app.compose.screens

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import app.ui.FlowRowPlacer
import app.ui.LayoutPlacer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import placement.SubcomposePlacement

class ItemListContentTest {
    private val seen = ArrayList<Any?>()
    /**
     * Records only the first argument, the text slice the item was given.
     */
    private val slice: (Any?, Any?, Any?) -> Unit = { text, _, _ -> seen.add(text) }

    @Test
    fun rendersOneNodePerRangeSkipsWhenUnchangedAndRestarts() {
        val composer = ComposerImpl()
        val source = AnnotatedString("hello world")
        // Ranges 0..5 and 6..11 cut out "hello" and "world", leaving out the space.
        val ranges = listOf(AnnotatedString.Range(slice, 0, 5), AnnotatedString.Range(slice, 6, 11))
        ItemListContent.renderItems(source, ranges, composer, 0)
        assertEquals(listOf("hello", "world"), seen)
        assertEquals(2, composer.nodes.size)
        composer.nodes.forEach { assertSame(MeasurePolicies.MEASURE_CHILDREN, (it as Map<*, *>)["measurePolicy"]) }
        val restart = composer.scopes.single().block as ScreenContentLambda
        assertEquals(0, restart.id)

        // With the same inputs on recomposition nothing new is drawn and one skip is counted.
        composer.recompose()
        ItemListContent.renderItems(source, ranges, composer, 0)
        assertEquals(2, seen.size)
        assertEquals(1, composer.skips)

        composer.recompose()
        // Running the restart scope directly draws both items again while reusing the two existing
        // nodes.
        restart.invoke(composer, 0)
        assertEquals(listOf("hello", "world", "hello", "world"), seen)
        assertEquals(2, composer.nodes.size)
    }

    @Test
    fun measureChildrenPlacesEveryChildAtTheOriginWithinTheConstraints() {
        val asked = ArrayList<Long>()
        val children = listOf(10, 30).map { w -> Measurable { asked.add(it); Placeable(w, w) } }
        // Width 100 in the high half, height 200 in the low half.
        val constraints = (100L shl 32) or 200L
        // MEASURE_CHILDREN measures each child with the incoming constraints unchanged and takes
        // its own size from them.
        val result = MeasurePolicies.MEASURE_CHILDREN.measure_3p2s80s(MeasureScope(), children, constraints)
        assertEquals(listOf(constraints, constraints), asked)
        assertEquals(100, result.width)
        assertEquals(200, result.height)
        val scope = Placeable.PlacementScope()
        result.placeChildren().invoke(scope)
        assertEquals(listOf(10, 30), scope.placed.map { it.width })
        assertTrue(scope.placed.all { it.x == 0 && it.y == 0 })

        val empty = MeasurePolicies.EMPTY.measure_3p2s80s(MeasureScope(), children, constraints)
        assertSame(MeasurePolicies.EMPTY_PLACEMENT, empty.placeChildren())
        // The custom policy measures no children itself, so asked stays at 2, and leaves the
        // children to a SubcomposePlacement.
        val custom = CustomMeasurePolicy { }.measure_3p2s80s(MeasureScope(), children, constraints)
        assertEquals(2, asked.size)
        assertEquals(200, custom.height)
        assertSame(children, (custom.placeChildren() as SubcomposePlacement).measurables)
    }

    @Test
    fun placersPutItemsAtTheirOffsets() {
        val a = Placeable(40, 10)
        val b = Placeable(20, 10)
        val d = Placeable(10, 10)
        val scope = Placeable.PlacementScope()
        // LayoutPlacer places its item with the first number, 5, as y.
        LayoutPlacer(5, 9, a, null).invoke(scope)
        assertEquals(listOf(a), scope.placed)
        assertEquals(5, a.y)
        val density = Density().apply { this.density = 2f }
        // A gap of 4 at density 2 is 8 pixels, so b starts at a's width 40 plus 8, which is 48;
        // each row takes its y from the list, which puts d at 50.
        FlowRowPlacer(arrayListOf(listOf(a, b), listOf(d)), density, 4f, 100, arrayListOf(0, 50)).invoke(scope)
        assertEquals(listOf(0, 48, 0), listOf(a.x, b.x, d.x))
        assertEquals(listOf(0, 0, 50), listOf(a.y, b.y, d.y))
    }
}
