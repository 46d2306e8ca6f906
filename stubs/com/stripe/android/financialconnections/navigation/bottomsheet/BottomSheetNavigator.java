// Stand-in for Stripe SDK BottomSheetNavigator (recording plain stand-in)
package com.stripe.android.financialconnections.navigation.bottomsheet;
public class BottomSheetNavigator {
public static Object show$lambda$1$lambda$0(Object... a) { return runtime.Recorded.r(a); }
public static Object handleSheetEvent(Object... a) { return runtime.Recorded.r(a); }
}
