// Stand-in for Stripe SDK PartnerAuthViewModel (recording plain stand-in; the companion's factory is static)
package com.stripe.android.financialconnections.features.partnerauth;
public class PartnerAuthViewModel {
    public static class Args {}
    public static class Companion { public static Object a(Object... a) { return runtime.Recorded.r(a); } }
}
