// Stand-in for Stripe SDK ExitModalKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.exit;
public class ExitModalKt {
public static Object ExitModalContent(Object... a) { return runtime.Recorded.r(a); }
}
