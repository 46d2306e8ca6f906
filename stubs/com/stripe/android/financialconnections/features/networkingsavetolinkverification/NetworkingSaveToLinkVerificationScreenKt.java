// Stand-in for Stripe SDK NetworkingSaveToLinkVerificationScreenKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.networkingsavetolinkverification;
public class NetworkingSaveToLinkVerificationScreenKt {
public static Object NetworkingSaveToLinkVerificationLoaded(Object... a) { return runtime.Recorded.r(a); }
}
