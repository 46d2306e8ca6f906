// Stand-in for Stripe SDK TapToAddErrorScreenKt (recording plain stand-in)
package com.stripe.android.common.taptoadd.ui;
public class TapToAddErrorScreenKt {
public static Object TapToAddErrorScreen(Object... a) { return runtime.Recorded.r(a); }
}
