// Stand-in for Stripe SDK TokenParams (type stand-in)
package com.stripe.android.model;
public class TokenParams {
}
