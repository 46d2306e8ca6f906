// Stand-in for Dagger's dagger.internal.Preconditions: the null check on a @Provides method's result.
package dagger.internal

object Preconditions {
    @JvmStatic fun <T> checkNotNullFromProvides(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
