// Stand-in for Flutter's background task queue: the options it was made with.
package queue

import messaging.QueueOptions

class TaskQueue(@JvmField val options: QueueOptions)
