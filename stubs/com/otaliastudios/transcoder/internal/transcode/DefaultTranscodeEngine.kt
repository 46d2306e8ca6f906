// Stand-in for the Transcoder library's DefaultTranscodeEngine: holds its data sources, sink, audio stretcher and resampler, codecs, log and timer.
package com.otaliastudios.transcoder.internal.transcode

import com.otaliastudios.transcoder.internal.DataSources
import com.otaliastudios.transcoder.internal.Timer
import com.otaliastudios.transcoder.internal.utils.Logger

class DefaultTranscodeEngine(
    @JvmField val dataSources: DataSources, @JvmField val dataSink: Any?, @JvmField val audioStretcher: Any?,
    @JvmField val audioResampler: Any?, @JvmField val codecs: Any?
) {
    @JvmField val log = Logger()
    @JvmField val timer = Timer()
}
