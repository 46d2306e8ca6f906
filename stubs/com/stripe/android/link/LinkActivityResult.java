// Stand-in for Stripe SDK LinkActivityResult (type stand-in)
package com.stripe.android.link;
public class LinkActivityResult {
}
