// Stand-in for a shrunk library's numbered lambda: kind 8 makes a message channel codec.
package com.stripe.android.view

import app.messaging.ChannelCodec

class p_2(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ChannelCodec()
}
