package app.tasks

/** Called with a task's result when it succeeds. */
interface SuccessListener {
    fun onSuccess(result: Any?)
}

/** Called with a task's exception when it fails. */
interface FailureListener {
    fun onFailure(e: Exception)
}
