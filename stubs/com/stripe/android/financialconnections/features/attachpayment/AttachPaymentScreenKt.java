// Stand-in for Stripe SDK AttachPaymentScreenKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.attachpayment;
public class AttachPaymentScreenKt {
public static Object ErrorContent(Object... a) { return runtime.Recorded.r(a); }
}
