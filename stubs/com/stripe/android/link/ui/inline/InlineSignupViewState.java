// Stand-in for Stripe SDK InlineSignupViewState (type stand-in)
package com.stripe.android.link.ui.inline;
public class InlineSignupViewState {
}
