// Stand-in for Stripe's custom payment method screen: a plain Activity.
package com.reactnativestripesdk

open class CustomPaymentMethodActivity : android.app.Activity()
