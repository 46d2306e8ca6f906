// Stand-in for Stripe SDK PaymentElementComposeKt (recording plain stand-in)
package com.stripe.android.common.ui;
public class PaymentElementComposeKt {
public static Object UpdateCallbacks(Object... a) { return runtime.Recorded.r(a); }
}
