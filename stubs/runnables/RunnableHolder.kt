// Stand-in for a holder of one pending task.
package runnables

class RunnableHolder(var task: Runnable?)
