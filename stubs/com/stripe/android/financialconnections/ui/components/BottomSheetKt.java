// Stand-in for Stripe SDK BottomSheetKt (recording plain stand-in)
package com.stripe.android.financialconnections.ui.components;
public class BottomSheetKt {
public static Object BottomSheet(Object... a) { return runtime.Recorded.r(a); }
}
