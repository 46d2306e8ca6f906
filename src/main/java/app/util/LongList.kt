/*
 * Stores longs in a growable array whose first size slots are live. The no-argument constructor
 * sets mode 0, where add skips values already present so the list acts as a set. The capacity
 * constructor sets mode 1, where every value is appended. contains, get and remove scan only the
 * live slots.
 */
package app.util

class LongList {
    val mode: Int

    lateinit var elements: LongArray

    var size = 0

    constructor() {
        mode = 0
        elements = LongArray(0)
    }

    constructor(capacity: Int) {
        mode = 1
        elements = LongArray(capacity)
    }

    fun add(l: Long) {
        when (mode) {
            0 -> {
                // Set behavior: add only if not present
                if (!contains(l)) {
                    if (size >= elements.size) {
                        // Capacity doubles, or grows by one from empty, so it goes 0, 1, 2, 4.
                        elements = elements.copyOf(maxOf(size + 1, elements.size * 2))
                    }
                    elements[size] = l
                    if (size >= this.size) {
                        this.size++
                    }
                }
            }
            else -> {
                // List behavior: always add, grow by factor of 2 (a zero capacity grows to one)
                if (size == elements.size) {
                    elements = elements.copyOf(maxOf(1, size * 2))
                }
                elements[this.size++] = l
            }
        }
    }

    fun addAll(ls: LongArray) {
        // Set mode adds each value through add, so present or repeated values are kept once.
        if (mode == 0) return ls.forEach { add(it) }
        // Capacity grows once: with 3 of 4 slots used, adding 5 values grows it to max(8, 8) = 8.
        val needed = size + ls.size
        if (needed > elements.size) {
            elements = elements.copyOf(maxOf(elements.size * 2, needed))
        }
        System.arraycopy(ls, 0, elements, size, ls.size)
        size = needed
    }

    operator fun contains(l: Long): Boolean {
        for (i in 0 until size) {
            if (elements[i] == l) return true
        }
        return false
    }

    operator fun get(i: Int): Long {
        // The index is checked against size, not capacity, so spare slots cannot be read.
        if (i < 0 || i >= size) {
            throw IndexOutOfBoundsException("Invalid index $i, size is $size")
        }
        return elements[i]
    }

    fun remove(l: Long) {
        // Only the first match is removed, and later values are shifted left to keep order.
        for (i in 0 until size) {
            if (l == elements[i]) {
                for (j in i until size - 1) {
                    elements[j] = elements[j + 1]
                }
                size--
                return
            }
        }
    }
}
