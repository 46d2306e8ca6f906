// Stand-in for Stripe SDK CombinedLinkMandateElement (recording plain stand-in)
package com.stripe.android.lpmfoundations.paymentmethod.definitions;
public class CombinedLinkMandateElement {
public static Object ComposeUI(Object... a) { return runtime.Recorded.r(a); }
}
