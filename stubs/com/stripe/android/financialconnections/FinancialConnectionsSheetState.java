// Stand-in for Stripe SDK FinancialConnectionsSheetState (type stand-in)
package com.stripe.android.financialconnections;
public class FinancialConnectionsSheetState {
}
