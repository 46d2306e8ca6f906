// Stand-in for the on-device model: tensors by name, tensor aliases, rule files and the model folder.
package model

import java.io.File

class Tensor(@JvmField val shape: IntArray) {
    @JvmField val data = FloatArray(shape.fold(1) { size, dim -> size * dim })
}

class Model(@JvmField val tensors: Map<String, Tensor>) {
    /** Rule file contents by rule name. */
    @JvmField val rules = HashMap<String, String>()

    companion object {
        /** Stored tensor name -> name the model uses. */
        @JvmField var aliases: Map<String, String?> = HashMap()
    }
}

class RuleSpec(@JvmField val name: String, @JvmField val version: Int, @JvmField val url: String?) {
    /** The model the rule was loaded into. */
    @JvmField var model: Model? = null
}

object ModelFiles {
    /** The app's files folder; the host sets it. */
    @JvmField var filesDir: File? = null
    @JvmStatic fun directory(): File = File(filesDir ?: File(System.getProperty("java.io.tmpdir")), "models").apply { mkdirs() }
}
