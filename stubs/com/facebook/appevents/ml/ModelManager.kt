// Stand-in for the Facebook SDK's ModelManager: its TaskHandler, a rule's use case, version and URL, and the model it was loaded into.
package com.facebook.appevents.ml

class ModelManager {
    class TaskHandler(@JvmField val useCase: String, @JvmField val versionId: Int, @JvmField val ruleUri: String?) {
        /** The model the rule was loaded into. */
        @JvmField var model: Model? = null
    }
}
