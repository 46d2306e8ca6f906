// Stand-in for a networking library's pool: holds the scheduler it runs on.
package net

import tasks.TaskScheduler

class Pool(@JvmField val scheduler: TaskScheduler)
