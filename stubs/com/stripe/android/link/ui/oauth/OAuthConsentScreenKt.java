// Stand-in for Stripe SDK OAuthConsentScreenKt (recording plain stand-in)
package com.stripe.android.link.ui.oauth;
public class OAuthConsentScreenKt {
public static Object v(Object... a) { return runtime.Recorded.r(a); }
}
