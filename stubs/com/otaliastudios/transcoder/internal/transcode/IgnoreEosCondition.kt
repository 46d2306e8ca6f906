// Stand-in for DefaultTranscodeEngine's ignore-EOS condition (index < sources.lastIndex): the source index and its type's sources.
package com.otaliastudios.transcoder.internal.transcode

class IgnoreEosCondition(@JvmField val index: Int, @JvmField val sources: List<*>)
