// Stand-in for the Transcoder library's DataSources: the data sources of each track type.
package com.otaliastudios.transcoder.internal

import com.otaliastudios.transcoder.common.TrackType
import com.otaliastudios.transcoder.source.DataSource

class DataSources(private val audioSources: List<DataSource>, private val videoSources: List<DataSource>) {
    fun get(type: TrackType) = if (type == TrackType.AUDIO) audioSources else videoSources
}
