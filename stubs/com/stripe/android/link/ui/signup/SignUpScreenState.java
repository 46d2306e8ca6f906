// Stand-in for Stripe SDK SignUpScreenState (type stand-in)
package com.stripe.android.link.ui.signup;
public class SignUpScreenState {
}
