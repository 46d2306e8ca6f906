// Stand-in for Media3's EditedMediaItemSequence and its Builder: items, track types (-2 when derived), and whether audio and video are forced.
package androidx.media3.transformer

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet

class EditedMediaItemSequence(builder: Builder) {
    @JvmField val editedMediaItems: ImmutableList<EditedMediaItem> = builder.items.build()
    @JvmField val trackTypes = builder.trackTypes as ImmutableSet<Int>
    @JvmField val forceAudioTrack = editedMediaItems.any { it.keepAudio }
    /**
     * Always true in this stub, whereas Media3's EditedMediaItemSequence leaves video forcing off
     * unless its builder asks for it.
     */
    @JvmField val forceVideoTrack = true

    class Builder private constructor(@JvmField var items: ImmutableList.Builder<EditedMediaItem>, @JvmField var trackTypes: Set<Int>) {
        constructor(items: Array<out EditedMediaItem>) : this(ImmutableList.builderWithExpectedSize<EditedMediaItem>(4).add(*items), ImmutableSet.of(-2))
        constructor(items: List<EditedMediaItem>) : this(ImmutableList.builderWithExpectedSize<EditedMediaItem>(4).addAll(items), ImmutableSet.of(-2))
        constructor(trackTypes: Set<Int>) : this(ImmutableList.builderWithExpectedSize(4), trackTypes)
    }
}
