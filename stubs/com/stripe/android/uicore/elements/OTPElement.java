// Stand-in for Stripe SDK OTPElement (type stand-in)
package com.stripe.android.uicore.elements;
public class OTPElement {
}
