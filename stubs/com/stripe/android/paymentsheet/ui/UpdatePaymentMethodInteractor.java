// Stand-in for Stripe SDK UpdatePaymentMethodInteractor (type stand-in)
package com.stripe.android.paymentsheet.ui;
public class UpdatePaymentMethodInteractor {
}
