// Stand-in for Stripe SDK PrimaryButtonKt (recording plain stand-in)
package com.stripe.android.paymentsheet.ui;
public class PrimaryButtonKt {
public static Object PrimaryButton(Object... a) { return runtime.Recorded.r(a); }
}
