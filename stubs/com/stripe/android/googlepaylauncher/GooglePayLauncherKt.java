// Stand-in for Stripe SDK GooglePayLauncherKt (recording plain stand-in)
package com.stripe.android.googlepaylauncher;
public class GooglePayLauncherKt {
public static Object b(Object... a) { return runtime.Recorded.r(a); }
}
