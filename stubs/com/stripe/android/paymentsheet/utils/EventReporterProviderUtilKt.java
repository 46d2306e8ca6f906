// Stand-in for Stripe SDK EventReporterProviderUtilKt (recording plain stand-in)
package com.stripe.android.paymentsheet.utils;
public class EventReporterProviderUtilKt {
public static Object a(Object... a) { return runtime.Recorded.r(a); }
}
