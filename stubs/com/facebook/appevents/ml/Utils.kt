// Stand-in for the Facebook SDK's ml Utils: the model folder under the app's files folder.
package com.facebook.appevents.ml

import java.io.File

object Utils {
    /** The app's files folder; the host sets it. */
    @JvmField var filesDir: File? = null
    @JvmStatic fun getMlDir(): File = File(filesDir ?: File(System.getProperty("java.io.tmpdir")), "models").apply { mkdirs() }
}
