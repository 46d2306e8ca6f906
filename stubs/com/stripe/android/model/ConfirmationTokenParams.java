// Stand-in for Stripe SDK ConfirmationTokenParams (type stand-in)
package com.stripe.android.model;
public class ConfirmationTokenParams {
}
