// Stand-in for Media3's AudioCapabilitiesReceiver: keeps the routed device and the capabilities last handed to it.
package androidx.media3.exoplayer.audio

import android.media.AudioDeviceInfo

class AudioCapabilitiesReceiver(val context: Any?, val audioAttributes: Any?) {
    var routedDevice: AudioDeviceInfo? = null
    var audioCapabilities: Any? = null
    fun onNewAudioCapabilities(audioCapabilities: Any?) { this.audioCapabilities = audioCapabilities }
}
