// Stand-in for Stripe SDK PaymentMethodMetadata (type stand-in)
package com.stripe.android.lpmfoundations.paymentmethod;
public class PaymentMethodMetadata {
}
