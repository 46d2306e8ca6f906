// Stand-in for Stripe SDK PaymentSheetScreenKt (recording plain stand-in)
package com.stripe.android.paymentsheet.ui;
public class PaymentSheetScreenKt {
public static Object ProcessingContent(Object... a) { return runtime.Recorded.r(a); }
public static Object PaymentSheetContent(Object... a) { return runtime.Recorded.r(a); }
}
