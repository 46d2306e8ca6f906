// Stand-in for Stripe SDK ResetScreenKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.reset;
public class ResetScreenKt {
public static Object ResetContent(Object... a) { return runtime.Recorded.r(a); }
}
