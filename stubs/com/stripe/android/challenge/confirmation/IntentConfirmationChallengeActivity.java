// Stand-in for Stripe SDK IntentConfirmationChallengeActivity (recording plain stand-in)
package com.stripe.android.challenge.confirmation;
public class IntentConfirmationChallengeActivity {
public static Object l(Object... a) { return runtime.Recorded.r(a); }
}
