// Stand-in for Stripe SDK NetworkingLinkVerificationState (type stand-in)
package com.stripe.android.financialconnections.features.networkinglinkverification;
public class NetworkingLinkVerificationState {
}
