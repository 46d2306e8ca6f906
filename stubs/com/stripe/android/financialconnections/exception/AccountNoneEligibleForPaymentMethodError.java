// Stand-in for Stripe SDK AccountNoneEligibleForPaymentMethodError (type stand-in)
package com.stripe.android.financialconnections.exception;
public class AccountNoneEligibleForPaymentMethodError {
}
