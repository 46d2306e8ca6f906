// Stand-in for Stripe SDK TapToAddThemeKt (recording plain stand-in)
package com.stripe.android.common.taptoadd.ui;
public class TapToAddThemeKt {
public static Object TapToAddTheme(Object... a) { return runtime.Recorded.r(a); }
public static Object b(Object... a) { return runtime.Recorded.r(a); }
}
