// Stand-in for Stripe SDK DefaultSavedPaymentMethodLinkFormHelper (recording plain stand-in)
package com.stripe.android.common.spms;
public class DefaultSavedPaymentMethodLinkFormHelper {
public static Object a(Object... a) { return runtime.Recorded.r(a); }
}
