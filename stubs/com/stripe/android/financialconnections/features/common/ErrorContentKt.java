// Stand-in for Stripe SDK ErrorContentKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.common;
public class ErrorContentKt {
public static Object NoSupportedPaymentMethodTypeAccountsErrorContent(Object... a) { return runtime.Recorded.r(a); }
public static Object NoAccountsAvailableErrorContent(Object... a) { return runtime.Recorded.r(a); }
}
