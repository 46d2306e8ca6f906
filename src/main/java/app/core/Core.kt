package app.core

/** A value made on first use. */
typealias LazyValue = Lazy<Any?>

/** A successful result holding [value]. */
fun Outcome(value: Any?): Result<Any?> = Result.success(value)
