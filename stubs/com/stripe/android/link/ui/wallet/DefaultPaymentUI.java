// Stand-in for Stripe SDK DefaultPaymentUI (type stand-in)
package com.stripe.android.link.ui.wallet;
public class DefaultPaymentUI {
}
