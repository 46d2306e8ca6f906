// Stand-in for Media3's Effects: the audio processors and video effects of an item.
package androidx.media3.transformer

import com.google.common.collect.ImmutableList

class Effects(@JvmField val audioProcessors: ImmutableList<Any>, @JvmField val videoEffects: ImmutableList<Any>) {
    companion object {
        @JvmField val EMPTY = Effects(ImmutableList.of(), ImmutableList.of())
    }
}
