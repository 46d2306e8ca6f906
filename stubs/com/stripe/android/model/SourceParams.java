// Stand-in for Stripe SDK SourceParams (type stand-in)
package com.stripe.android.model;
public class SourceParams {
}
