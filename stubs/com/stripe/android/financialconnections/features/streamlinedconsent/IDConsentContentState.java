// Stand-in for Stripe SDK IDConsentContentState (type stand-in)
package com.stripe.android.financialconnections.features.streamlinedconsent;
public class IDConsentContentState {
}
