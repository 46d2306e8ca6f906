// Stand-in for Stripe's network client: holds the logger and work context it was made with.
package com.stripe.android.core.networking

import com.stripe.android.core.Logger
import context.WorkContext

class StripeNetworkClient(@JvmField val logger: Logger, @JvmField val workContext: WorkContext)
