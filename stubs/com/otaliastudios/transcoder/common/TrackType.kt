// Stand-in for the Transcoder library's TrackType.
package com.otaliastudios.transcoder.common

enum class TrackType { AUDIO, VIDEO }
