// Stand-in for Stripe SDK NetworkingLinkVerificationScreenKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.networkinglinkverification;
public class NetworkingLinkVerificationScreenKt {
public static Object NetworkingLinkVerificationContent(Object... a) { return runtime.Recorded.r(a); }
}
