// Stand-in for Stripe SDK VerificationSectionKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.common;
public class VerificationSectionKt {
public static Object c(Object... a) { return runtime.Recorded.r(a); }
}
