// Stand-in for the transcoder's per-track context: its index, segments and type.
package Eb

class g_2(@JvmField val a: Int, @JvmField val b: Lb.Segments, @JvmField val c: Db.d_2) : Ub.b_2()
