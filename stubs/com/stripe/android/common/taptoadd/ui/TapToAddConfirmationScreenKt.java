// Stand-in for Stripe SDK TapToAddConfirmationScreenKt (recording plain stand-in)
package com.stripe.android.common.taptoadd.ui;
public class TapToAddConfirmationScreenKt {
public static Object TapToAddConfirmationScreen(Object... a) { return runtime.Recorded.r(a); }
}
