// Stand-in for Stripe SDK ConfirmationMediator (recording plain stand-in)
package com.stripe.android.paymentelement.confirmation;
public class ConfirmationMediator {
public static Object b(Object... a) { return runtime.Recorded.r(a); }
}
