// Stand-in for the Facebook SDK's on-device Model: tensors by name, rule file contents and the tensor name mapping.
package com.facebook.appevents.ml

class Model(@JvmField val tensors: Map<String, MTensor>) {
    /** Rule file contents by rule name. */
    @JvmField val rules = HashMap<String, String>()

    companion object {
        /** Stored tensor name -> name the model uses. */
        @JvmField var mapping: Map<String, String?> = HashMap()
    }
}
