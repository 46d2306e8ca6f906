// Stand-in for Stripe SDK OauthPrepane (type stand-in)
package com.stripe.android.financialconnections.model;
public class OauthPrepane {
}
