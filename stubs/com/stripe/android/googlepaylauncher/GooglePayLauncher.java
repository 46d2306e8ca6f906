// Stand-in for Stripe SDK GooglePayLauncher (recording plain stand-in)
package com.stripe.android.googlepaylauncher;
public class GooglePayLauncher {
    public static class Config {}
    public static Object c(Object... a) { return runtime.Recorded.r(a); }
}
