// Stand-in for Stripe SDK CompatTextFieldKt (recording plain stand-in)
package com.stripe.android.uicore.elements.compat;
public class CompatTextFieldKt {
public static Object d(Object... a) { return runtime.Recorded.r(a); }
}
