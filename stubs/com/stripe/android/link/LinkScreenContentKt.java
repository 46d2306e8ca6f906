// Stand-in for Stripe SDK LinkScreenContentKt (recording plain stand-in)
package com.stripe.android.link;
public class LinkScreenContentKt {
public static Object LinkScreenContent(Object... a) { return runtime.Recorded.r(a); }
}
