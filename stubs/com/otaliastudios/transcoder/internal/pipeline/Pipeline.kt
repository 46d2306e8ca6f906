// Stand-in for the Transcoder library's Pipeline and Pipeline.Builder: a pipeline keeps its name and steps.
package com.otaliastudios.transcoder.internal.pipeline

class Pipeline(@JvmField val name: String, @JvmField val chain: List<*>) {
    class Builder(@JvmField val steps: List<*>)
}
