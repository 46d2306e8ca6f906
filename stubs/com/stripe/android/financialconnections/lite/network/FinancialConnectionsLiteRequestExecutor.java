// Stand-in for Stripe SDK FinancialConnectionsLiteRequestExecutor (recording plain stand-in)
package com.stripe.android.financialconnections.lite.network;
public class FinancialConnectionsLiteRequestExecutor {
public static Object a(Object... a) { return runtime.Recorded.r(a); }
}
