// Stand-in for the transcoder's engine: holds its track sources, sink, audio parts and codecs; records its log.
package Lb

class c_2(@JvmField val a: Sources, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val i: Any?) {
    @JvmField val e = Log()
    @JvmField val h = Segments()
}

class Sources(private val audio: List<Any>, private val video: List<Any>) {
    fun k(type: Db.d_2) = if (type == Db.d_2.AUDIO) audio else video
}

class Log {
    @JvmField val lines = ArrayList<String>()
    fun b(level: Int, error: Throwable?, message: String) { lines.add(message) }
}

class Segments {
    @JvmField val Q = LinkedHashMap<Any, Any>()
}
