// Stand-in for Stripe SDK StripeApiRepository (recording plain stand-in)
package com.stripe.android.networking;
public class StripeApiRepository {
public static Object C(Object... a) { return runtime.Recorded.r(a); }
public static Object J(Object... a) { return runtime.Recorded.r(a); }
public static Object f(Object... a) { return runtime.Recorded.r(a); }
public static Object q(Object... a) { return runtime.Recorded.r(a); }
public static Object s(Object... a) { return runtime.Recorded.r(a); }
}
