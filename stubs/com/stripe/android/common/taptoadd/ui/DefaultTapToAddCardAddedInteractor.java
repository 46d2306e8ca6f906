// Stand-in for Stripe SDK DefaultTapToAddCardAddedInteractor (recording plain stand-in)
package com.stripe.android.common.taptoadd.ui;
public class DefaultTapToAddCardAddedInteractor {
public static class Factory { public static Object b(Object... a) { return runtime.Recorded.r(a); } }
}
