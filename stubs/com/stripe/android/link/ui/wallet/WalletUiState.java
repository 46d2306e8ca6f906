// Stand-in for Stripe SDK WalletUiState (type stand-in)
package com.stripe.android.link.ui.wallet;
public class WalletUiState {
}
