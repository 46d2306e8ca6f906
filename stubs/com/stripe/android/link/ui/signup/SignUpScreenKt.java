// Stand-in for Stripe SDK SignUpScreenKt (recording plain stand-in)
package com.stripe.android.link.ui.signup;
public class SignUpScreenKt {
public static Object A(Object... a) { return runtime.Recorded.r(a); }
}
