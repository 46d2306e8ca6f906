// Stand-in for Stripe SDK ConsentPane (type stand-in)
package com.stripe.android.financialconnections.model;
public class ConsentPane {
}
