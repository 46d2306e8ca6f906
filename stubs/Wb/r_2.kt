// Stand-in for the React Native Stripe SDK's bank-account launcher: its promise c and whether it collects for a payment intent (h)
package Wb

class r_2(@JvmField var c: Any?, @JvmField val h: Boolean)
