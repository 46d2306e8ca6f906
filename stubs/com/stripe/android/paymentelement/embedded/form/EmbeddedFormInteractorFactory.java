// Stand-in for Stripe SDK EmbeddedFormInteractorFactory (recording plain stand-in)
package com.stripe.android.paymentelement.embedded.form;
public class EmbeddedFormInteractorFactory {
public static Object c(Object... a) { return runtime.Recorded.r(a); }
}
