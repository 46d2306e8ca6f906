// Stand-in for Stripe SDK ConsentLogoHeaderKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.consent.ui;
public class ConsentLogoHeaderKt {
public static Object e(Object... a) { return runtime.Recorded.r(a); }
}
