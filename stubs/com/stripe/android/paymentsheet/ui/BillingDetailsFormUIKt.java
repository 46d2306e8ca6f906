// Stand-in for Stripe SDK BillingDetailsFormUIKt (recording plain stand-in)
package com.stripe.android.paymentsheet.ui;
public class BillingDetailsFormUIKt {
public static Object BillingDetailsFormUI(Object... a) { return runtime.Recorded.r(a); }
}
