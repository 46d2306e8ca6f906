// Stand-in for Stripe SDK AutocompleteAppearanceContext (recording plain stand-in)
package com.stripe.android.paymentsheet.addresselement;
public class AutocompleteAppearanceContext {
public static class Link { public static Object Content$lambda$8(Object... a) { return runtime.Recorded.r(a); } }
public static class PaymentElement { public static Object Content$lambda$8(Object... a) { return runtime.Recorded.r(a); } }
}
