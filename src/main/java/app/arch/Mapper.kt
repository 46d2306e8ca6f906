/*
 * Maps one nullable input value to one nullable output value.
 */
package app.arch

interface Mapper {
    fun map(input: Any?): Any?
}
