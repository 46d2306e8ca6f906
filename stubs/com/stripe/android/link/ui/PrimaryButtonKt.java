// Stand-in for Stripe SDK PrimaryButtonKt (recording plain stand-in)
package com.stripe.android.link.ui;
public class PrimaryButtonKt {
public static Object b(Object... a) { return runtime.Recorded.r(a); }
}
