// Stand-in for Stripe SDK FinancialConnectionsLiteViewModel (recording plain stand-in)
package com.stripe.android.financialconnections.lite;
public class FinancialConnectionsLiteViewModel {
    public static class State {}
    public static Object a(Object... a) { return runtime.Recorded.r(a); }
}
