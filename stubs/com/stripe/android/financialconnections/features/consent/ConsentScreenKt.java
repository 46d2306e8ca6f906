// Stand-in for Stripe SDK ConsentScreenKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.consent;
public class ConsentScreenKt {
public static Object a(Object... a) { return runtime.Recorded.r(a); }
public static Object g(Object... a) { return runtime.Recorded.r(a); }
public static Object l(Object... a) { return runtime.Recorded.r(a); }
}
