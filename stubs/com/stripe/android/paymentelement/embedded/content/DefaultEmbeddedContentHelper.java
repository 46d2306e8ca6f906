// Stand-in for Stripe SDK DefaultEmbeddedContentHelper (recording plain stand-in)
package com.stripe.android.paymentelement.embedded.content;
public class DefaultEmbeddedContentHelper {
public static Object h(Object... a) { return runtime.Recorded.r(a); }
}
