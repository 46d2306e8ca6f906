// Stand-in for Stripe SDK EditCardDetailsInteractor (type stand-in)
package com.stripe.android.paymentsheet.ui;
public class EditCardDetailsInteractor {
}
