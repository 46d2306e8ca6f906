// Stand-in for the Transcoder library's Timer: keeps one time interpolator per (track type, source index).
package com.otaliastudios.transcoder.internal

import com.otaliastudios.transcoder.common.TrackType
import com.otaliastudios.transcoder.time.TimeInterpolator

class Timer {
    @JvmField val interpolators = LinkedHashMap<Pair<TrackType, Int>, TimeInterpolator>()

    /** The interpolator Timer.interpolator(type, index) makes: its source index, timer and track type. */
    class SegmentInterpolator(@JvmField val index: Int, @JvmField val timer: Timer, @JvmField val type: TrackType) : TimeInterpolator
}
