// Stand-in for Stripe SDK ErrorScreenKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.error;
public class ErrorScreenKt {
public static Object ErrorContent(Object... a) { return runtime.Recorded.r(a); }
}
