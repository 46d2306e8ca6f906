// Stand-ins for a media loader that calls back its result and time unit conversion (ms <-> µs).
package util

import dispatch.Completion

class MediaLoader(var result: Any?) {
    val ids = ArrayList<Int>()
    fun load(id: Int, done: Completion) {
        ids.add(id)
        done.complete(result)
    }
}

object MediaUtils {
    fun timeToUnit(ms: Long) = ms * 1000
    fun unitToTime(us: Long) = us / 1000
}
