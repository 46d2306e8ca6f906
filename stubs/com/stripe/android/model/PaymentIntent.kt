// Stand-in for Stripe SDK PaymentIntent (id and status)
package com.stripe.android.model

class PaymentIntent(@JvmField val id: String?, override val status: StripeIntent.Status?) : StripeIntent
