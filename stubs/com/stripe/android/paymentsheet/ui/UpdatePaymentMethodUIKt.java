// Stand-in for Stripe SDK UpdatePaymentMethodUIKt (recording plain stand-in)
package com.stripe.android.paymentsheet.ui;
public class UpdatePaymentMethodUIKt {
public static Object UpdatePaymentMethodUI(Object... a) { return runtime.Recorded.r(a); }
}
