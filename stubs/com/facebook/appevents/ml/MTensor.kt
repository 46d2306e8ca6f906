// Stand-in for the Facebook SDK's MTensor: a float tensor of the given shape.
package com.facebook.appevents.ml

class MTensor(@JvmField val shape: IntArray) {
    @JvmField val data = FloatArray(shape.fold(1) { size, dim -> size * dim })
}
