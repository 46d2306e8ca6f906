// Stand-in for a Play services call's result.
package results

class TaskResult(@JvmField val value: Any?)
