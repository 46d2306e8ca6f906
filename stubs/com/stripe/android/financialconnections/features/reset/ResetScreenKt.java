// Stand-in for Stripe SDK ResetScreenKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.reset;
public class ResetScreenKt {
public static Object b(Object... a) { return runtime.Recorded.r(a); }
}
