// Stand-in for Stripe SDK PaymentMethodScreenKt (recording plain stand-in)
package com.stripe.android.link.ui.paymentmenthod;
public class PaymentMethodScreenKt {
public static Object a(Object... a) { return runtime.Recorded.r(a); }
}
