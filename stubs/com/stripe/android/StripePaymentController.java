// Stand-in for Stripe SDK StripePaymentController (recording plain stand-in)
package com.stripe.android;
public class StripePaymentController {
public static Object b(Object... a) { return runtime.Recorded.r(a); }
}
