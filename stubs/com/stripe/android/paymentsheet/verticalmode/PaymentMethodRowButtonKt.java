// Stand-in for Stripe SDK PaymentMethodRowButtonKt (recording plain stand-in)
package com.stripe.android.paymentsheet.verticalmode;
public class PaymentMethodRowButtonKt {
public static Object s(Object... a) { return runtime.Recorded.r(a); }
}
