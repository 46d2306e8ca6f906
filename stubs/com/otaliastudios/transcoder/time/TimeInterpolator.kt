// Stand-in for the Transcoder library's TimeInterpolator.
package com.otaliastudios.transcoder.time

interface TimeInterpolator
