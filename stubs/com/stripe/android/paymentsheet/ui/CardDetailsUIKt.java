// Stand-in for Stripe SDK CardDetailsUIKt (recording plain stand-in)
package com.stripe.android.paymentsheet.ui;
public class CardDetailsUIKt {
public static Object m(Object... a) { return runtime.Recorded.r(a); }
public static Object CardDetails(Object... a) { return runtime.Recorded.r(a); }
}
