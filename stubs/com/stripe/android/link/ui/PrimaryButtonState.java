// Stand-in for Stripe SDK PrimaryButtonState (type stand-in)
package com.stripe.android.link.ui;
public class PrimaryButtonState {
}
