// Stand-in for Stripe's logger.
package com.stripe.android.core

interface Logger
