// Stand-in for Stripe SDK ColorKt (recording plain stand-in)
package com.stripe.android.link.theme;
public class ColorKt {
public static Object b(Object... a) { return runtime.Recorded.r(a); }
}
