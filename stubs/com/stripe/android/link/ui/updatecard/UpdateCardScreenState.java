// Stand-in for Stripe SDK UpdateCardScreenState (type stand-in)
package com.stripe.android.link.ui.updatecard;
public class UpdateCardScreenState {
}
