// Stand-in for the transcoder's source index: the track index within its type's sources.
package Hb

class i_2(@JvmField val a: Int, @JvmField val b: List<*>)
