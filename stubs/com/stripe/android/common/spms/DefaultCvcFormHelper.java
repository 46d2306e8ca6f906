// Stand-in for Stripe SDK DefaultCvcFormHelper (recording plain stand-in)
package com.stripe.android.common.spms;
public class DefaultCvcFormHelper {
public static Object a(Object... a) { return runtime.Recorded.r(a); }
}
