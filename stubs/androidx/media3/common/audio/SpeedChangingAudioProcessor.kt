// Stand-in for Media3's SpeedChangingAudioProcessor: holds its speed provider.
package androidx.media3.common.audio

class SpeedChangingAudioProcessor(@JvmField val speedProvider: SpeedProvider)
