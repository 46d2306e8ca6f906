// Stand-in for the rule loader callback: kind 8 loads a downloaded or stored rule file into the model.
package callback

import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import java.io.File

class CallbackAdapter(private val kind: Int, private val rule: Any?, private val model: Any?) : FileDownloadTask.Callback {
    override fun onComplete(cacheFile: File) {
        if (kind != 8) return
        val spec = rule as ModelManager.TaskHandler
        val target = model as Model
        if (cacheFile.exists()) target.rules[spec.useCase] = cacheFile.readText()
        spec.model = target
    }
}
