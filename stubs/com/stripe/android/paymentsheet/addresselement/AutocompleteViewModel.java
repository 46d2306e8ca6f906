// Stand-in for Stripe SDK AutocompleteViewModel (type stand-in)
package com.stripe.android.paymentsheet.addresselement;
public class AutocompleteViewModel {
}
