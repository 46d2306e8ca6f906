// Stand-in for a reply slot: holds a result sink, or a list builder sized by a holder.
package replies

import collect.IntHolder
import com.google.common.collect.ImmutableList

class Reply(val value: Any?) {
    constructor(size: IntHolder) : this(ImmutableList.builderWithExpectedSize<Any>(size.value))
}
