// Stand-in for Media3's Player: its Listener records each event it is handed.
package androidx.media3.common

import androidx.media3.common.text.CueGroup

interface Player {
    /**
     * Records each event, unlike Media3's Player.Listener, an interface whose default methods do
     * nothing.
     */
    open class Listener {
        @JvmField val events = ArrayList<Any?>()
        open fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) { events.add(mediaMetadata) }
        open fun onAudioAttributesChanged(audioAttributes: AudioAttributes) { events.add(audioAttributes) }
        open fun onCues(cueGroup: CueGroup) { events.add(cueGroup) }
        open fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) { events.add(playbackParameters) }
        open fun onCues(cues: List<*>) { events.add(cues) }
    }
}
