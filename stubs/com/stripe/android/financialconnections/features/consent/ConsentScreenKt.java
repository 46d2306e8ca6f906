// Stand-in for Stripe SDK ConsentScreenKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.consent;
public class ConsentScreenKt {
public static Object ConsentContent(Object... a) { return runtime.Recorded.r(a); }
public static Object ConsentFooter(Object... a) { return runtime.Recorded.r(a); }
public static Object LoadedContent(Object... a) { return runtime.Recorded.r(a); }
}
