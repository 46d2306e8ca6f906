// Stand-in for Media3's Composition and its Builder: sequences, compositor settings and effects.
package androidx.media3.transformer

import androidx.media3.common.VideoCompositorSettings
import com.google.common.collect.ImmutableList

class Composition(
    @JvmField val sequences: ImmutableList<EditedMediaItemSequence>,
    private val videoCompositorSettings: VideoCompositorSettings,
    private val effects: Effects
) {
    fun buildUpon() = Builder().also { it.sequences = sequences; it.videoCompositorSettings = videoCompositorSettings; it.effects = effects }

    class Builder {
        @JvmField var sequences: ImmutableList<EditedMediaItemSequence> = ImmutableList.of()
        @JvmField var videoCompositorSettings = VideoCompositorSettings.DEFAULT
        @JvmField var effects = Effects.EMPTY
        /**
         * Accepts an empty list; Media3's setSequences throws IllegalArgumentException for one.
         */
        fun setSequences(sequences: List<EditedMediaItemSequence>) = apply { this.sequences = ImmutableList.copyOf(sequences) }
        fun build() = Composition(sequences, videoCompositorSettings, effects)
    }
}
