// Stand-in for DefaultTranscodeEngine's force-EOS condition (track position past the total duration): its lambda kind, engine and track type.
package com.otaliastudios.transcoder.internal.transcode

class ForceEosCondition(@JvmField val kind: Int, @JvmField val engine: Any?, @JvmField val trackType: Any?)
