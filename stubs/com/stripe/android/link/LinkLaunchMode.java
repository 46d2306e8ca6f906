// Stand-in for Stripe SDK LinkLaunchMode (type stand-in)
package com.stripe.android.link;
public class LinkLaunchMode {
}
