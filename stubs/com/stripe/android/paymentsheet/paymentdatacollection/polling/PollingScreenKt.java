// Stand-in for Stripe SDK PollingScreenKt (recording plain stand-in)
package com.stripe.android.paymentsheet.paymentdatacollection.polling;
public class PollingScreenKt {
public static Object FailedPolling(Object... a) { return runtime.Recorded.r(a); }
}
