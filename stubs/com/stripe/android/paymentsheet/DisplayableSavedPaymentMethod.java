// Stand-in for Stripe SDK DisplayableSavedPaymentMethod (type stand-in)
package com.stripe.android.paymentsheet;
public class DisplayableSavedPaymentMethod {
}
