// Stand-in for Stripe SDK PaymentElementCallbacks (type stand-in)
package com.stripe.android.paymentelement.callbacks;
public class PaymentElementCallbacks {
}
