// Stand-in for the billing library's immutable list (obfuscated name): hands on to Guava.
package com.google.android.gms.internal.play_billing

import com.google.common.collect.ImmutableList

object C_2 {
    @JvmStatic fun <T : Any> s(items: Collection<T>): ImmutableList<T> = ImmutableList.copyOf(items)
}
