// Stand-in for Stripe SDK LinkAccountPickerScreenKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.linkaccountpicker;
public class LinkAccountPickerScreenKt {
public static Object SelectNewAccount(Object... a) { return runtime.Recorded.r(a); }
public static Object r(Object... a) { return runtime.Recorded.r(a); }
}
