// Stand-in for a publisher: records what is posted to it.
package publishing

class Publisher {
    val posted = ArrayList<Any?>()
    fun post(item: Any?) { posted.add(item) }
}
