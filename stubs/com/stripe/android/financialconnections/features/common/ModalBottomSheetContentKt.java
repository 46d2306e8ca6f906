// Stand-in for Stripe SDK ModalBottomSheetContentKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.common;
public class ModalBottomSheetContentKt {
public static Object f(Object... a) { return runtime.Recorded.r(a); }
public static Object k(Object... a) { return runtime.Recorded.r(a); }
public static Object m(Object... a) { return runtime.Recorded.r(a); }
public static Object a(Object... a) { return runtime.Recorded.r(a); }
public static Object b(Object... a) { return runtime.Recorded.r(a); }
}
