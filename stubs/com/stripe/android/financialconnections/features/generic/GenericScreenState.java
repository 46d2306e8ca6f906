// Stand-in for Stripe SDK GenericScreenState (type stand-in)
package com.stripe.android.financialconnections.features.generic;
public class GenericScreenState {
}
