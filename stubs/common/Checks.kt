// Stand-in for a library's precondition checks, handing on to Guava's Preconditions.
package common

import com.google.common.base.Preconditions

object Checks {
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) = Preconditions.checkArgument(condition, message)

    @JvmStatic
    fun checkState(message: String, condition: Boolean) = Preconditions.checkState(condition, message)
}
