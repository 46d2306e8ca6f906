// Stand-in for Stripe SDK StripeThemeForConnectionsKt (recording plain stand-in)
package com.stripe.android.financialconnections.ui.theme;
public class StripeThemeForConnectionsKt {
public static Object a(Object... a) { return runtime.Recorded.r(a); }
}
