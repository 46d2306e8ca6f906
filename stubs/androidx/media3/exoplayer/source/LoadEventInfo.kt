// Stand-in for Media3's LoadEventInfo, a load's event info.
package androidx.media3.exoplayer.source

class LoadEventInfo
