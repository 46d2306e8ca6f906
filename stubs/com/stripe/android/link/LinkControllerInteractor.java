// Stand-in for Stripe SDK LinkControllerInteractor (recording plain stand-in)
package com.stripe.android.link;
public class LinkControllerInteractor {
    public static class State {}
    public static Object l(Object... a) { return runtime.Recorded.r(a); }
    public static Object o(Object... a) { return runtime.Recorded.r(a); }
    public static Object q(Object... a) { return runtime.Recorded.r(a); }
public static Object a(Object... a) { return runtime.Recorded.r(a); }
}
