// Stand-in for Stripe SDK SharedPartnerAuthKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.common;
public class SharedPartnerAuthKt {
public static Object f(Object... a) { return runtime.Recorded.r(a); }
public static Object k(Object... a) { return runtime.Recorded.r(a); }
}
