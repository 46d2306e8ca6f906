// Stand-in for Stripe SDK Async (type stand-in)
package com.stripe.android.financialconnections.presentation;
public class Async {
}
