// Stand-in for Stripe SDK PaymentMethodState (type stand-in)
package com.stripe.android.link.ui.paymentmenthod;
public class PaymentMethodState {
}
