// Stand-in for Stripe SDK BackstackSafeContentKt (recording plain stand-in)
package com.stripe.android.financialconnections.navigation.bottomsheet;
public class BackstackSafeContentKt {
public static Object c(Object... a) { return runtime.Recorded.r(a); }
public static Object BackstackSafeContent(Object... a) { return runtime.Recorded.r(a); }
}
