// Stand-in for Stripe SDK GooglePayEnvironment (type stand-in)
package com.stripe.android.googlepaylauncher;
public class GooglePayEnvironment {
}
