// Stand-in for Stripe's network client module: makes a client from the logger and work context.
package com.stripe.android.core.injection

import com.stripe.android.core.Logger
import com.stripe.android.core.networking.StripeNetworkClient
import kotlin.coroutines.CoroutineContext

open class StripeNetworkClientModule {
    open fun provideStripeNetworkClient(logger: Logger, workContext: CoroutineContext): StripeNetworkClient? = StripeNetworkClient(logger, workContext)
}
