// Stand-in for Stripe SDK WalletViewModel (type stand-in)
package com.stripe.android.link.ui.wallet;
public class WalletViewModel {
}
