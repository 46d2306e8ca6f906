// Stand-in for the HTTP client's duration check: seconds to milliseconds, checked to fit an int.
package pe

object f_2 {
    @JvmStatic
    fun b(seconds: Long): Int {
        require(seconds >= 0) { "timeout < 0" }
        val ms = seconds * 1000
        require(ms <= Int.MAX_VALUE) { "timeout too large" }
        return ms.toInt()
    }
}
