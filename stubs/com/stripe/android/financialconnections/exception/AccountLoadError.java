// Stand-in for Stripe SDK AccountLoadError (type stand-in)
package com.stripe.android.financialconnections.exception;
public class AccountLoadError {
}
