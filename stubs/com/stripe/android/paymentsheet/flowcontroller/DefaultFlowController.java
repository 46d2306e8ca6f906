// Stand-in for Stripe SDK DefaultFlowController (recording plain stand-in)
package com.stripe.android.paymentsheet.flowcontroller;
public class DefaultFlowController {
public static Object Content$lambda$5(Object... a) { return runtime.Recorded.r(a); }
}
