// Stand-in for the transcoder's wrapped source: holds the source and its wrapper function.
package Mb

class b_2(@JvmField val a: Rb.c_2, @JvmField val b: K1.e_2)
