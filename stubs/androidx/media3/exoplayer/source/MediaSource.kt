// Stand-in for Media3's MediaSource: its MediaPeriodId, a period's uid.
package androidx.media3.exoplayer.source

interface MediaSource {
    data class MediaPeriodId(val periodUid: Any?)
}
