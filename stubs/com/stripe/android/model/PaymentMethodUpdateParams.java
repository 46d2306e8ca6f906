// Stand-in for Stripe SDK PaymentMethodUpdateParams (type stand-in)
package com.stripe.android.model;
public class PaymentMethodUpdateParams {
}
