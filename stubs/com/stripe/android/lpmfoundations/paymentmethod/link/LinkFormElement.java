// Stand-in for Stripe SDK LinkFormElement (recording plain stand-in)
package com.stripe.android.lpmfoundations.paymentmethod.link;
public class LinkFormElement {
public static Object ComposeUI(Object... a) { return runtime.Recorded.r(a); }
}
