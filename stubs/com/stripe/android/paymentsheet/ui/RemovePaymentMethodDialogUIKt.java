// Stand-in for Stripe SDK RemovePaymentMethodDialogUIKt (recording plain stand-in)
package com.stripe.android.paymentsheet.ui;
public class RemovePaymentMethodDialogUIKt {
public static Object RemovePaymentMethodDialogUI(Object... a) { return runtime.Recorded.r(a); }
}
