// Stand-in for Stripe SDK CustomerSheetScreenKt (recording plain stand-in)
package com.stripe.android.customersheet.ui;
public class CustomerSheetScreenKt {
public static Object e(Object... a) { return runtime.Recorded.r(a); }
}
