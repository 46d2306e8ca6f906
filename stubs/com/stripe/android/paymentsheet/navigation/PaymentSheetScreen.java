// Stand-in for Stripe SDK PaymentSheetScreen (recording plain stand-in)
package com.stripe.android.paymentsheet.navigation;
public class PaymentSheetScreen {
public static class AddAnotherPaymentMethod { public static Object Content$lambda$6(Object... a) { return runtime.Recorded.r(a); } }
public static class AddFirstPaymentMethod { public static Object Content$lambda$5(Object... a) { return runtime.Recorded.r(a); } }
public static class CvcRecollection { public static Object Content$lambda$3(Object... a) { return runtime.Recorded.r(a); } }
public static class Loading { public static Object Content$lambda$2(Object... a) { return runtime.Recorded.r(a); } }
public static class ManageSavedPaymentMethods { public static Object Content$lambda$8(Object... a) { return runtime.Recorded.r(a); } }
public static class SavedPaymentMethodConfirm { public static Object Content$lambda$4(Object... a) { return runtime.Recorded.r(a); } }
public static class SelectSavedPaymentMethods { public static Object Content$lambda$9(Object... a) { return runtime.Recorded.r(a); } }
public static class UpdatePaymentMethod { public static Object Content$lambda$3(Object... a) { return runtime.Recorded.r(a); } }
public static class VerticalMode { public static Object Content$lambda$8(Object... a) { return runtime.Recorded.r(a); } }
public static class VerticalModeForm { public static Object Content$lambda$5(Object... a) { return runtime.Recorded.r(a); } }
}
