// Stand-in for the Transcoder library's TrackStatus.
package com.otaliastudios.transcoder.common

enum class TrackStatus { ABSENT, REMOVING, PASS_THROUGH, COMPRESSING }
