// Stand-in for Stripe SDK VerificationViewState (type stand-in)
package com.stripe.android.link.ui.verification;
public class VerificationViewState {
}
