// Stand-in for the Transcoder library's DataSource: answers its location (null when none).
package com.otaliastudios.transcoder.source

open class DataSource(val location: Any?)
