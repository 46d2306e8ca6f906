// Stand-in for Stripe SDK LinkActivityViewModel (type stand-in)
package com.stripe.android.link;
public class LinkActivityViewModel {
}
