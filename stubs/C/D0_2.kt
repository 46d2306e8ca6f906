// Stand-in for the transcoder's track output: holds the sink and the track's source index.
package C

class D0_2(@JvmField val a: Any?, @JvmField val b: Hb.i_2)
