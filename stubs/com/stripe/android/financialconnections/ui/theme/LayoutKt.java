// Stand-in for Stripe SDK LayoutKt (recording plain stand-in)
package com.stripe.android.financialconnections.ui.theme;
public class LayoutKt {
public static Object c(Object... a) { return runtime.Recorded.r(a); }
}
