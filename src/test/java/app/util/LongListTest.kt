/*
 * Tests LongList in its two modes. Built with no capacity, it acts as a set that drops repeated
 * values; built with a capacity, it keeps duplicates, grows past that capacity and removes only
 * the first match. Bounds for get follow the number of stored values.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class LongListTest {
    /**
     * Reads the list through get so the tests see exactly the first size values.
     */
    private fun LongList.values() = (0 until size).map { get(it) }

    @Test
    fun setModeKeepsUniqueValuesFromEmpty() {
        val set = LongList()
        set.add(3); set.add(3); set.add(5)
        assertEquals(listOf(3L, 5L), set.values())
        set.addAll(longArrayOf(5, 6, 6))
        assertEquals(listOf(3L, 5L, 6L), set.values())
    }

    @Test
    fun listModeKeepsDuplicatesAndGrows() {
        val list = LongList(2)
        list.add(7); list.add(7); list.add(8)
        list.addAll(longArrayOf(1, 7))
        assertEquals(listOf(7L, 7L, 8L, 1L, 7L), list.values())
        assertTrue(8L in list)
        // Removing 7 drops only its first occurrence, and removing the absent 42 changes nothing.
        list.remove(7)
        list.remove(42)
        assertEquals(listOf(7L, 8L, 1L, 7L), list.values())
        assertFalse(42L in list)
        // Capacity 0 must still grow on the first add.
        val empty = LongList(0)
        empty.add(9)
        assertEquals(listOf(9L), empty.values())
    }

    @Test
    fun getIsCheckedAgainstSizeNotCapacity() {
        val list = LongList(8)
        list.add(1)
        assertThrows(IndexOutOfBoundsException::class.java) { list[1] }
        assertThrows(IndexOutOfBoundsException::class.java) { list[-1] }
    }
}
