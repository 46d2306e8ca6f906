// Stand-in for the rule loader callback: kind 8 loads a downloaded or stored rule file into the model.
package callback

import download.FileCallback
import java.io.File
import model.Model
import model.RuleSpec

class CallbackAdapter(private val kind: Int, private val rule: Any?, private val model: Any?) : FileCallback {
    override fun loadCacheFile(cacheFile: File) {
        if (kind != 8) return
        val spec = rule as RuleSpec
        val target = model as Model
        if (cacheFile.exists()) target.rules[spec.name] = cacheFile.readText()
        spec.model = target
    }
}
