// Stand-in for Stripe SDK CustomerEphemeralKey (type stand-in)
package com.stripe.android.customersheet;
public class CustomerEphemeralKey {
}
