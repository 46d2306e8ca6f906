// Stand-in for Stripe SDK WalletScreenKt (recording plain stand-in)
package com.stripe.android.link.ui.wallet;
public class WalletScreenKt {
public static Object q(Object... a) { return runtime.Recorded.r(a); }
public static Object l(Object... a) { return runtime.Recorded.r(a); }
public static Object WalletScreen(Object... a) { return runtime.Recorded.r(a); }
}
