// Stand-in for the React Native Stripe SDK's CollectBankAccountLauncherManager: its promise and whether it collects for a payment intent.
package com.reactnativestripesdk

class CollectBankAccountLauncherManager(@JvmField var promise: Any?, @JvmField val isPaymentIntent: Boolean)
