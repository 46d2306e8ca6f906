// Stand-in for Media3's EditedMediaItem and its Builder; keepAudio is true when the item's audio is exported (the real flag is the inverse, removeAudio).
package androidx.media3.transformer

import androidx.media3.common.MediaItem
import androidx.media3.common.audio.SpeedProvider

class EditedMediaItem(builder: Builder) {
    @JvmField val mediaItem = builder.mediaItem
    @JvmField val keepAudio = builder.keepAudio
    private val durationUs = builder.durationUs
    private val frameRate = builder.frameRate
    private val effects = builder.effects
    @JvmField val speedProvider = builder.speedProvider
    private val allowMatchingSpeedChangingEffectForSpeedProvider = builder.allowMatchingSpeedChangingEffectForSpeedProvider

    fun buildUpon() = Builder().also {
        it.mediaItem = mediaItem; it.keepAudio = keepAudio; it.durationUs = durationUs; it.frameRate = frameRate; it.effects = effects
        it.speedProvider = speedProvider; it.allowMatchingSpeedChangingEffectForSpeedProvider = allowMatchingSpeedChangingEffectForSpeedProvider
    }

    class Builder {
        /**
         * Unset until assigned, and reading it before then throws; Media3's Builder takes the
         * MediaItem in its constructor.
         */
        lateinit var mediaItem: MediaItem
        @JvmField var keepAudio = true
        @JvmField var durationUs = -9223372036854775807L
        @JvmField var frameRate = -2147483647
        @JvmField var effects = Effects.EMPTY
        @JvmField var speedProvider = SpeedProvider.DEFAULT
        @JvmField var allowMatchingSpeedChangingEffectForSpeedProvider = false
    }
}
