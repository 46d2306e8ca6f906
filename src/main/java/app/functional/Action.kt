/*
 * A function taking one nullable value and returning one nullable value.
 */
package app.functional

fun interface Action {
    fun invoke(input: Any?): Any?
}
