// Stand-in for Stripe SDK LinkAccount (type stand-in)
package com.stripe.android.link.model;
public class LinkAccount {
}
