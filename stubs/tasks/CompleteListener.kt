// Stand-in for Play services' task completion listener.
package tasks

import com.google.android.gms.tasks.Task

interface CompleteListener {
    fun onComplete(task: Task<*>)
}
