// Stand-in for Stripe SDK Destination (recording plain stand-in)
package com.stripe.android.financialconnections.navigation;
public class Destination {
public static Object Composable(Object... a) { return runtime.Recorded.r(a); }
}
