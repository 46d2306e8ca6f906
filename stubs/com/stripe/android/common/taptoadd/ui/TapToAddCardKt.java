// Stand-in for Stripe SDK TapToAddCardKt (recording plain stand-in)
package com.stripe.android.common.taptoadd.ui;
public class TapToAddCardKt {
public static Object TapToAddCard(Object... a) { return runtime.Recorded.r(a); }
}
