// Stand-in for the media player engine's media source factory: holds the data source factory the player reads through.
package j4

class v_2(@JvmField val a: P3.e_2)
