// Stand-in for the media library's executor: kind 4 posts each task to the given handler's looper.
package C

import android.os.Handler
import java.util.concurrent.Executor

class h2_2(private val kind: Int, private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
