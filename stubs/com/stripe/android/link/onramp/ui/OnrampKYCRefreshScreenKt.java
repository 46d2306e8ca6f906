// Stand-in for Stripe SDK OnrampKYCRefreshScreenKt (recording plain stand-in)
package com.stripe.android.link.onramp.ui;
public class OnrampKYCRefreshScreenKt {
public static Object c(Object... a) { return runtime.Recorded.r(a); }
}
