// Stand-in for Stripe SDK LinkActivity (recording plain stand-in)
package com.stripe.android.link;
public class LinkActivity {
public static Object i(Object... a) { return runtime.Recorded.r(a); }
public static Object j(Object... a) { return runtime.Recorded.r(a); }
}
