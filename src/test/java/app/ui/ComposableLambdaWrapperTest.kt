/*
 * Tests ComposableLambdaWrapper, which picks its behaviour from an integer case. Some cases
 * provide a content alpha and text style to a body, case 17 checks items against a saveable
 * registry, and others forward to further composables. The seen helper builds a fresh composer
 * with a palette and content colour installed as locals, runs one case with a body that reads the
 * spec and text style, and returns what the body saw; a non-zero changed puts the composer into
 * recomposition so a skipped body can be shown.
 */
package app.ui

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ComposableLambdaWrapperTest {
    private val white = ColorKt.Color(0xFFFFFFFF.toInt())
    private val black = ColorKt.Color(0xFF000000.toInt())

    // Runs the case on a composer providing the palette and content colour; returns the alpha and text size seen.
    private fun seen(case: Int, light: Boolean, content: Long, changed: Int = 0): List<Any?> {
        // A non-zero changed flag makes the composer recompose before the wrapper runs.
        val composer = ComposerImpl().apply { if (changed != 0) recompose() }
        val seen = ArrayList<Any?>()
        composer.locals[PaletteHolder.palette] = Palette(0, 0, 0, 0, light)
        composer.locals[OffsetSpecHolder.OFFSET_SPEC] = Color(content)
        // The body records its two reads in order, so the result is always spec then text style,
        // or empty when the body never runs.
        val body = object : (Any?, Any?) -> Any? {
            override fun invoke(c: Any?, f: Any?): Any? {
                seen.add((c as ComposerImpl).consume(SpecHolder.spec))
                return seen.add(c.consume(TextStyleProvider.current))
            }
        }
        ComposableLambdaWrapper(body, case, 0).invoke(composer, changed)
        return seen
    }

    @Test
    fun contentAlphaFollowsLuminanceAndPalette() {
        // Case 0 on a light palette gives alpha 1 for white content and 0.87 for black, while a
        // dark palette gives black 1, so alpha depends on both luminance and palette; cases 1 and
        // 4 change alpha and text size, and with changed 2 the body is skipped.
        assertEquals(listOf(1f, 12f), seen(0, true, white))
        assertEquals(listOf(0.87f, 12f), seen(0, true, black))
        assertEquals(listOf(1f, 12f), seen(0, false, black))
        assertEquals(listOf(0.74f, 16f), seen(1, true, white))
        assertEquals(listOf(0.6f, 16f), seen(1, false, white))
        assertEquals(listOf(0.87f, 14f), seen(4, false, white))
        assertEquals(emptyList<Any?>(), seen(0, true, white, changed = 2))
    }

    @Test
    fun saveRejectsItemsTheRegistryCannotHold() {
        val save = ComposableLambdaWrapper(object : (Any?, Any?) -> Any? {
            override fun invoke(scope: Any?, value: Any?): Any? = value
        }, 17, 0)
        val scope = SaveableHolder(SaveableStateRegistry())
        // The Any() at index 2 cannot be saved by the registry, so case 17 fails naming that
        // index; the string and the null pass.
        val error = assertThrows(IllegalArgumentException::class.java) { save.invoke(scope, listOf("a", null, Any())) }
        assertTrue(error.message!!.startsWith("item at index 2 can't be saved: "))
        // An empty list saves as null, a savable list comes back equal, and with no registry
        // nothing is rejected.
        assertNull(save.invoke(scope, emptyList<Any>()))
        assertEquals(listOf("a", null), save.invoke(scope, listOf("a", null)))
        assertEquals(1, (save.invoke(SaveableHolder(null), listOf(Any())) as List<*>).size)
    }

    @Test
    fun themeCasesForwardToTheirComposables() {
        val composer = ComposerImpl()
        val body = object : (Any?, Any?) -> Any? {
            override fun invoke(c: Any?, f: Any?): Any? = runtime.Recorded.r("body")
        }
        // Case 6 is built through the two-argument constructor; each run clears the shared
        // recording and keeps only the first recorded name.
        val names = listOf(6, 7, 8, 18, 42).map { case ->
            runtime.Recorded.LOG.clear()
            (if (case == 6) ComposableLambdaWrapper(5, body) else ComposableLambdaWrapper(body, case, 0)).invoke(composer, 0)
            runtime.Recorded.LOG.first().name
        }
        // Case 6 reaches the body directly, so its first recorded name is the body's own invoke.
        assertTrue(names[0].endsWith(".invoke"))
        assertEquals("TapToAddThemeKt.b StripeThemeForConnectionsKt.a StripeThemeKt.o StripeThemeKt.e", names.drop(1).joinToString(" "))
    }
}
