// Stand-in for Stripe SDK GenericScreenKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.generic;
public class GenericScreenKt {
public static Object GenericScreen(Object... a) { return runtime.Recorded.r(a); }
}
