// Stand-in for Stripe SDK CardBrand (type stand-in)
package com.stripe.android.model;
public class CardBrand {
}
