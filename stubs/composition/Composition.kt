// Stand-in for a media composition's model: periods of segment groups, chunks, stats and sinks; plays nothing.
package composition

import android.graphics.Bitmap
import com.google.common.collect.ImmutableList
import media.Timing
import replies.Reply

class BitmapSink { val bitmaps = ArrayList<Bitmap>(); fun deliver(bitmap: Bitmap) { bitmaps.add(bitmap) } }

class LoadState { var request: Any? = null; var result: Any? = null; var done = false }

class Segments(private val items: List<Any>) {
    val count get() = items.size
    fun get(index: Int) = items[index]
}

/** A group whose segments come from the reply's list builder. */
class Group(reply: Reply) { val segments = Segments((reply.value as ImmutableList.Builder<Any>).build()) }

class Info(val timing: Timing) { fun buildUpon() = InfoBuilder(timing.buildUpon()) }

class InfoBuilder(var timingBuilder: Timing.Builder) { fun build() = Info(Timing(timingBuilder)) }

class SegmentBuilder(var info: Info)

class Segment(builder: SegmentBuilder) {
    val info = builder.info
    fun buildUpon() = SegmentBuilder(info)
}

class Period(val groups: List<Any>, val position: Long = 0, val duration: Long = 0) { fun buildUpon() = PeriodEditor(this) }

class PeriodEditor(private val period: Period) {
    private var groups = period.groups
    fun setGroups(groups: List<Any>) { this.groups = groups }
    fun build() = Period(groups, period.position, period.duration)
}

class Chunk { var phase = 1 }

class PeriodConfig(val targetPosition: Long, val options: Any?)

class Stats {
    val builder: Any = ImmutableList.Builder<Any>()
    var title: String? = null
    var subtitle: String? = null
    var state = 0
}

class PlayerHolder(val player: Any?)

class PlaybackTask(val holder: PlayerHolder, val metadata: Any?)
