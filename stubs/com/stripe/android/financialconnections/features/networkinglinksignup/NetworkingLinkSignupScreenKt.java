// Stand-in for Stripe SDK NetworkingLinkSignupScreenKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.networkinglinksignup;
public class NetworkingLinkSignupScreenKt {
public static Object w(Object... a) { return runtime.Recorded.r(a); }
}
