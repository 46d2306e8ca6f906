// Stand-in for the media library's shared callback: kind 17 holds the speed processor whose timestamps it maps.
package U3

class c_2(@JvmField val kind: Int, @JvmField val target: Any?)
