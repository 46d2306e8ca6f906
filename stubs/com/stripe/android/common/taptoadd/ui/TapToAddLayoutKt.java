// Stand-in for Stripe SDK TapToAddLayoutKt (recording plain stand-in)
package com.stripe.android.common.taptoadd.ui;
public class TapToAddLayoutKt {
public static Object c(Object... a) { return runtime.Recorded.r(a); }
public static Object g(Object... a) { return runtime.Recorded.r(a); }
public static Object d(Object... a) { return runtime.Recorded.r(a); }
}
