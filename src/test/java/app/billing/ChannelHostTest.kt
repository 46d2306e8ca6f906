/*
 * Confirms that ChannelHost keeps its codec in one lazy companion value: it is created on first
 * access and shared by every later host, not rebuilt per instance.
 */
package app.billing

import app.messaging.ChannelCodec
import channel.ChannelMessenger
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

class ChannelHostTest {
    @Test
    fun oneLazyCodecIsSharedByAllHosts() {
        // This holds only if nothing earlier in the same JVM has read ChannelHost.codec.
        assertFalse(ChannelHost.codec.isInitialized())
        val codec = ChannelHost.codec.value as ChannelCodec
        ChannelHost(ChannelMessenger())
        assertSame(codec, ChannelHost.codec.value)
    }
}
