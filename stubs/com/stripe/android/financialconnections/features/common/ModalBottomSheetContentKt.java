// Stand-in for Stripe SDK ModalBottomSheetContentKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.common;
/**
 * Draws nothing, unlike Stripe's composables; arguments go to runtime.Recorded.r.
 */
public class ModalBottomSheetContentKt {
public static Object Subtitle(Object... a) { return runtime.Recorded.r(a); }
public static Object Links(Object... a) { return runtime.Recorded.r(a); }
public static Object Title(Object... a) { return runtime.Recorded.r(a); }
public static Object GenericBottomSheetContent(Object... a) { return runtime.Recorded.r(a); }
public static Object ModalBottomSheetFooter(Object... a) { return runtime.Recorded.r(a); }
}
