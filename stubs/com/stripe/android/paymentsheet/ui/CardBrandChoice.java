// Stand-in for Stripe SDK CardBrandChoice (type stand-in)
package com.stripe.android.paymentsheet.ui;
public class CardBrandChoice {
}
