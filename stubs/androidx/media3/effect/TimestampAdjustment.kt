// Stand-in for Media3's TimestampAdjustment video effect (holds its timestamp map and speed provider) and the timestamp map made from a speed-changing audio processor (getSpeedAdjustedTimeAsync; a lambda in the library).
package androidx.media3.effect

import androidx.media3.common.audio.SpeedChangingAudioProcessor
import androidx.media3.common.audio.SpeedProvider

class TimestampAdjustment(@JvmField val timestampMap: Any?, @JvmField val speedProvider: SpeedProvider)

class SpeedAdjustedTimestampMap(@JvmField val speedChangingAudioProcessor: SpeedChangingAudioProcessor)
