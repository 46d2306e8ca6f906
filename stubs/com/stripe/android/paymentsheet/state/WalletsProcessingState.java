// Stand-in for Stripe SDK WalletsProcessingState (type stand-in)
package com.stripe.android.paymentsheet.state;
public class WalletsProcessingState {
}
