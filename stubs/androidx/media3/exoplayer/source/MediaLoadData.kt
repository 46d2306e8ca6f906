// Stand-in for Media3's MediaLoadData: the loaded data's type.
package androidx.media3.exoplayer.source

class MediaLoadData(@JvmField val dataType: Int)
