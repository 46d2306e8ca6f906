// Stand-in for Stripe SDK CurrencySelectorToggleKt (recording plain stand-in)
package com.stripe.android.paymentsheet.verticalmode;
public class CurrencySelectorToggleKt {
public static Object CurrencyOptionItem(Object... a) { return runtime.Recorded.r(a); }
}
