package app.lazy

import app.core.LazyValue

object LazyFactory {
    /** A value made by [initializer] on first use, once, under a lock. */
    @JvmStatic
    fun create(initializer: () -> Any?): LazyValue = lazy(initializer)
}
