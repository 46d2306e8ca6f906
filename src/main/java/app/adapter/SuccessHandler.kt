/*
 * A callback that takes one result value and returns nothing.
 */
package app.adapter

fun interface SuccessHandler {
    fun invoke(result: Any?)
}
