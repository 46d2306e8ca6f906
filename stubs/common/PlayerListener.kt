// Stand-in for the player engine's event listener: records each event it is handed.
package common

import text.CueGroupData

open class PlayerListener {
    @JvmField val events = ArrayList<Any?>()
    open fun onMetadata(info: MediaInfo) { events.add(info) }
    open fun onAudioAttributes(settings: AudioSettings) { events.add(settings) }
    open fun onCueGroup(cues: CueGroupData) { events.add(cues) }
    open fun onPlaybackParameters(speed: PlaybackSpeed) { events.add(speed) }
    open fun onCueList(cues: List<*>) { events.add(cues) }
}
