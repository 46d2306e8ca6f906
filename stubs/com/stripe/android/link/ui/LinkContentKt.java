// Stand-in for Stripe SDK LinkContentKt (recording plain stand-in)
package com.stripe.android.link.ui;
public class LinkContentKt {
public static Object b(Object... a) { return runtime.Recorded.r(a); }
}
