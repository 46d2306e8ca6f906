// Stand-in for Stripe SDK TopAppBarKt (recording plain stand-in)
package com.stripe.android.financialconnections.ui.components;
public class TopAppBarKt {
public static Object i(Object... a) { return runtime.Recorded.r(a); }
public static Object TopAppBar(Object... a) { return runtime.Recorded.r(a); }
}
