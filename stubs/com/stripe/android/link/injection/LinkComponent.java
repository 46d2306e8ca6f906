// Stand-in for Stripe SDK LinkComponent (type stand-in)
package com.stripe.android.link.injection;
public class LinkComponent {
}
