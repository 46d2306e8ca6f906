// Stand-in for Stripe SDK ThemeKt (recording plain stand-in)
package com.stripe.android.financialconnections.ui.theme;
public class ThemeKt {
public static Object a(Object... a) { return runtime.Recorded.r(a); }
public static Object e(Object... a) { return runtime.Recorded.r(a); }
public static Object g(Object... a) { return runtime.Recorded.r(a); }
}
