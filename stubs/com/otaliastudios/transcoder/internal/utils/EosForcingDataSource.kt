// Stand-in for the Transcoder library's EosForcingDataSource: holds the source and its force-EOS condition.
package com.otaliastudios.transcoder.internal.utils

import com.otaliastudios.transcoder.internal.transcode.ForceEosCondition
import com.otaliastudios.transcoder.source.DataSource

class EosForcingDataSource(@JvmField val source: DataSource, @JvmField val force: ForceEosCondition)
