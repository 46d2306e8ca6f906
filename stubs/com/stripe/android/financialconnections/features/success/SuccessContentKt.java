// Stand-in for Stripe SDK SuccessContentKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.success;
public class SuccessContentKt {
public static Object j(Object... a) { return runtime.Recorded.r(a); }
}
