// Stand-in for Stripe SDK DefaultTapToAddConfirmationInteractor (recording plain stand-in)
package com.stripe.android.common.taptoadd.ui;
public class DefaultTapToAddConfirmationInteractor {
public static Object a(Object... a) { return runtime.Recorded.r(a); }
}
