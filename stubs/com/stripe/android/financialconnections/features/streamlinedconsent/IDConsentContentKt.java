// Stand-in for Stripe SDK IDConsentContentKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.streamlinedconsent;
public class IDConsentContentKt {
public static Object IDConsentContent(Object... a) { return runtime.Recorded.r(a); }
}
