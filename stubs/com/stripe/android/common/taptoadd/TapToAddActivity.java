// Stand-in for Stripe SDK TapToAddActivity (recording plain stand-in)
package com.stripe.android.common.taptoadd;
public class TapToAddActivity {
public static Object o(Object... a) { return runtime.Recorded.r(a); }
}
