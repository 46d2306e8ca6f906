// Stand-in for Stripe SDK ThemeKt (recording plain stand-in)
package com.stripe.android.link.theme;
public class ThemeKt {
public static Object d(Object... a) { return runtime.Recorded.r(a); }
}
