// Stand-in for Stripe SDK StripeThemeKt (recording plain stand-in)
package com.stripe.android.uicore;
public class StripeThemeKt {
public static Object e(Object... a) { return runtime.Recorded.r(a); }
public static Object o(Object... a) { return runtime.Recorded.r(a); }
}
