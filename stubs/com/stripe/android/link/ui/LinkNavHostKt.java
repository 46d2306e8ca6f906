// Stand-in for Stripe SDK LinkNavHostKt (recording plain stand-in)
package com.stripe.android.link.ui;
public class LinkNavHostKt {
public static Object WrappedLinkNavHost(Object... a) { return runtime.Recorded.r(a); }
}
