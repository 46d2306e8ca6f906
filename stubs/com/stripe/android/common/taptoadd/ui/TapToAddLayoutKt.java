// Stand-in for Stripe SDK TapToAddLayoutKt (recording plain stand-in)
package com.stripe.android.common.taptoadd.ui;
public class TapToAddLayoutKt {
public static Object CancelButton(Object... a) { return runtime.Recorded.r(a); }
public static Object TapToAddLayout(Object... a) { return runtime.Recorded.r(a); }
public static Object VisibleCancelButton(Object... a) { return runtime.Recorded.r(a); }
}
