/*
 * Pairs a message bridge with one codec shared by every instance, built through LazyFactory.
 */
package app.billing

import app.core.LazyValue
import app.lazy.LazyFactory
import app.messaging.ChannelCodec
import app.messaging.MessageBridge

class ChannelHost(@JvmField val binaryMessenger: MessageBridge) {
    companion object {
        @JvmField
        val codec: LazyValue = LazyFactory.create { ChannelCodec() }
    }
}
