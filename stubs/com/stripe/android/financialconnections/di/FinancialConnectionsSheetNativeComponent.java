// Stand-in for Stripe SDK FinancialConnectionsSheetNativeComponent (type stand-in)
package com.stripe.android.financialconnections.di;
public class FinancialConnectionsSheetNativeComponent {
}
