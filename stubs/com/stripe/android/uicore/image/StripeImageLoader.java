// Stand-in for Stripe SDK StripeImageLoader (type stand-in)
package com.stripe.android.uicore.image;
public class StripeImageLoader {
}
