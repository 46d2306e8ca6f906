// Stand-in for Stripe SDK ScaffoldKt (recording plain stand-in)
package com.stripe.android.financialconnections.ui.components;
public class ScaffoldKt {
public static Object Scaffold(Object... a) { return runtime.Recorded.r(a); }
}
