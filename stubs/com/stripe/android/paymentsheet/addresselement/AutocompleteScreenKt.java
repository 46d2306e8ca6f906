// Stand-in for Stripe SDK AutocompleteScreenKt (recording plain stand-in)
package com.stripe.android.paymentsheet.addresselement;
public class AutocompleteScreenKt {
public static Object h(Object... a) { return runtime.Recorded.r(a); }
}
