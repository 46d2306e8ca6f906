// Stand-in for Stripe SDK SetupIntent (id and status)
package com.stripe.android.model

class SetupIntent(@JvmField val id: String?, override val status: StripeIntent.Status?) : StripeIntent
