// Stand-in for a one-argument consumer.
package media

interface ItemConsumer {
    fun accept(o: Any?)
}
