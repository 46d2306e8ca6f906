// Stand-in for Stripe SDK PaymentSelection (type stand-in)
package com.stripe.android.paymentsheet.model;
public class PaymentSelection {
public static class Saved extends PaymentSelection {}
}
