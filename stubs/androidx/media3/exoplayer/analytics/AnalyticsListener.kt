// Stand-in for Media3's AnalyticsListener: its EventTime, the event time a stats listener is handed.
package androidx.media3.exoplayer.analytics

interface AnalyticsListener {
    class EventTime
}
