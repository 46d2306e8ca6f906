// Stand-in for Stripe SDK StripeCustomerAdapterModule (recording plain stand-in)
package com.stripe.android.customersheet.injection;
public class StripeCustomerAdapterModule { public static class Companion { public static Object a(Object... a) { return runtime.Recorded.r(a); } } }
