// Stand-in for Flutter's task-queue options.
package messaging

class QueueOptions(@JvmField val serial: Boolean = true)
