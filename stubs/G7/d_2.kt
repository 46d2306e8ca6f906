// Stand-in for the media library's clipping builder: start and end in microseconds.
package G7

class d_2 {
    @JvmField var a = 0L
    @JvmField var b = Long.MIN_VALUE
}
