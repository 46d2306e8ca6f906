// Stand-in for Stripe SDK CurrencyOption (type stand-in)
package com.stripe.android.paymentsheet.verticalmode;
public class CurrencyOption {
}
