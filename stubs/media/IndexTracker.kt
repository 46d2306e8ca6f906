// Stand-in for a pager's index tracker: the indexes it was asked to track.
package media

class IndexTracker(@JvmField var index: Int) {
    @JvmField val tracked = ArrayList<Int>()
    fun track(newIndex: Int) { index = newIndex; tracked.add(newIndex) }
}
