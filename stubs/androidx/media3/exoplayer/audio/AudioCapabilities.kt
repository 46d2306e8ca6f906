// Stand-in for Media3's AudioCapabilities: holds the context, attributes and routed device it was read for.
package androidx.media3.exoplayer.audio

import android.content.Context
import android.media.AudioDeviceInfo
import androidx.media3.common.AudioAttributes

class AudioCapabilities(val context: Context, val audioAttributes: AudioAttributes, val device: AudioDeviceInfo) {
    companion object {
        fun getCapabilitiesInternal(context: Context, audioAttributes: AudioAttributes, routedDevice: AudioDeviceInfo) = AudioCapabilities(context, audioAttributes, routedDevice)
    }
}
