// Stand-in for Stripe SDK FinancialConnectionsSheetActivityResult (type stand-in)
package com.stripe.android.financialconnections.launcher;
public class FinancialConnectionsSheetActivityResult {
public static class Failed extends FinancialConnectionsSheetActivityResult {}
}
