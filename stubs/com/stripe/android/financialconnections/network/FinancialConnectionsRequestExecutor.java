// Stand-in for Stripe SDK FinancialConnectionsRequestExecutor (recording plain stand-in)
package com.stripe.android.financialconnections.network;
public class FinancialConnectionsRequestExecutor {
public static Object b(Object... a) { return runtime.Recorded.r(a); }
}
