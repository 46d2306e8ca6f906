// Stand-in for Stripe SDK WalletButtonsViewClickHandler (type stand-in)
package com.stripe.android.paymentelement;
public class WalletButtonsViewClickHandler {
}
