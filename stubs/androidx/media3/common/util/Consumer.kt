// Stand-in for Media3's Consumer: a one-argument consumer.
package androidx.media3.common.util

interface Consumer {
    fun accept(t: Any?)
}
