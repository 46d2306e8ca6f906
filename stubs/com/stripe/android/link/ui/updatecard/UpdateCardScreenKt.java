// Stand-in for Stripe SDK UpdateCardScreenKt (recording plain stand-in)
package com.stripe.android.link.ui.updatecard;
public class UpdateCardScreenKt {
public static Object d(Object... a) { return runtime.Recorded.r(a); }
}
