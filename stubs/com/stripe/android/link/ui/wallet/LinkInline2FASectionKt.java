// Stand-in for Stripe SDK LinkInline2FASectionKt (recording plain stand-in)
package com.stripe.android.link.ui.wallet;
public class LinkInline2FASectionKt {
public static Object LinkInline2FASection(Object... a) { return runtime.Recorded.r(a); }
}
