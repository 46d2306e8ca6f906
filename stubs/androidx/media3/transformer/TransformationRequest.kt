// Stand-in for Media3's TransformationRequest and its Builder.
package androidx.media3.transformer

class TransformationRequest(@JvmField val audioMimeType: String?, @JvmField val videoMimeType: String?, private val outputHeight: Int) {
    /**
     * The MIME types are dropped here; Media3's buildUpon copies them too.
     */
    fun buildUpon() = Builder().also { it.outputHeight = outputHeight }

    class Builder {
        @JvmField var outputHeight = 0

        fun build() = TransformationRequest(null, null, outputHeight)
    }
}
