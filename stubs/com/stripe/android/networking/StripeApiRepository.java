// Stand-in for Stripe SDK StripeApiRepository (recording plain stand-in)
package com.stripe.android.networking;
/**
 * Static here; Stripe SDK's are instance methods.
 */
public class StripeApiRepository {
public static Object createToken(Object... a) { return runtime.Recorded.r(a); }
public static Object createPaymentMethod(Object... a) { return runtime.Recorded.r(a); }
public static Object createConfirmationToken(Object... a) { return runtime.Recorded.r(a); }
public static Object createSource(Object... a) { return runtime.Recorded.r(a); }
public static Object updatePaymentMethod(Object... a) { return runtime.Recorded.r(a); }
}
