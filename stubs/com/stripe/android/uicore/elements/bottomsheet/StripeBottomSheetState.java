// Stand-in for Stripe SDK StripeBottomSheetState (type stand-in)
package com.stripe.android.uicore.elements.bottomsheet;
public class StripeBottomSheetState {
}
