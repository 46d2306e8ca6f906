// Stand-in for Stripe SDK SendAnalyticsRequestV2Worker (recording plain stand-in)
package com.stripe.android.core.networking;
public class SendAnalyticsRequestV2Worker {
public static class Companion { public static Object a(Object... a) { return runtime.Recorded.r(a); } }
}
