// Stand-in for Stripe's network client: holds the logger and work context it was made with.
package com.stripe.android.core.networking

import com.stripe.android.core.Logger
import kotlin.coroutines.CoroutineContext

class StripeNetworkClient(@JvmField val logger: Logger, @JvmField val workContext: CoroutineContext)
