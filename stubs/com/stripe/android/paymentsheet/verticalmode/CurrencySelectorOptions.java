// Stand-in for Stripe SDK CurrencySelectorOptions (type stand-in)
package com.stripe.android.paymentsheet.verticalmode;
public class CurrencySelectorOptions {
}
