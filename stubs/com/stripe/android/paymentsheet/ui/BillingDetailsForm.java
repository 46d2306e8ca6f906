// Stand-in for Stripe SDK BillingDetailsForm (type stand-in)
package com.stripe.android.paymentsheet.ui;
public class BillingDetailsForm {
}
