// Stand-in for a React Native promise (r = resolve with a value)
package m0

fun interface d_2 {
    fun r(value: Any?)
}
