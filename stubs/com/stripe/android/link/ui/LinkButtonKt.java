// Stand-in for Stripe SDK LinkButtonKt (recording plain stand-in)
package com.stripe.android.link.ui;
public class LinkButtonKt {
public static Object LinkButton(Object... a) { return runtime.Recorded.r(a); }
public static Object LinkButtonText(Object... a) { return runtime.Recorded.r(a); }
public static Object LinkButtonForUi(Object... a) { return runtime.Recorded.r(a); }
}
