// Stand-in for Stripe SDK NetworkingLinkSignupState (type stand-in)
package com.stripe.android.financialconnections.features.networkinglinksignup;
public class NetworkingLinkSignupState { public static class Payload {} }
