// Stand-in for AndroidX core's Consumer callback.
package androidx.core.util

fun interface Consumer { fun accept(value: Any?) }
