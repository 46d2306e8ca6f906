// Stand-in for a shrunk library's charsets: a is US-ASCII.
package Rd

object a_2 {
    @JvmField val a = Charsets.US_ASCII
}
