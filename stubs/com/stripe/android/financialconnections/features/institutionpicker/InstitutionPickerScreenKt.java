// Stand-in for Stripe SDK InstitutionPickerScreenKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.institutionpicker;
public class InstitutionPickerScreenKt {
public static Object H(Object... a) { return runtime.Recorded.r(a); }
}
