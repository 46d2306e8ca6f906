// Stand-in for Stripe SDK PaymentMethodCreateParams (type stand-in)
package com.stripe.android.model;
public class PaymentMethodCreateParams {
}
