// Stand-in for Stripe SDK ConsentState (type stand-in)
package com.stripe.android.financialconnections.features.consent;
public class ConsentState {
public static class Payload {}
}
