// Stand-in for Stripe SDK NetworkingSaveToLinkVerificationState (type stand-in)
package com.stripe.android.financialconnections.features.networkingsavetolinkverification;
public class NetworkingSaveToLinkVerificationState {
public static class Payload {}
}
