// Stand-in for Stripe SDK IntentConfirmationChallengeNextActionHandler (recording plain stand-in)
package com.stripe.android.challenge.confirmation;
public class IntentConfirmationChallengeNextActionHandler {
public static Object a(Object... a) { return runtime.Recorded.r(a); }
}
