// Stand-in for the player engine's event listener: records each event it is handed.
package common

import androidx.media3.common.text.CueGroup

open class PlayerListener {
    @JvmField val events = ArrayList<Any?>()
    open fun onMetadata(info: MediaInfo) { events.add(info) }
    open fun onAudioAttributes(settings: AudioSettings) { events.add(settings) }
    open fun onCueGroup(cues: CueGroup) { events.add(cues) }
    open fun onPlaybackParameters(speed: PlaybackSpeed) { events.add(speed) }
    open fun onCueList(cues: List<*>) { events.add(cues) }
}
