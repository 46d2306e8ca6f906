// Stand-in for Stripe SDK ResolvableString (type stand-in)
package com.stripe.android.core.strings;
public class ResolvableString {
}
