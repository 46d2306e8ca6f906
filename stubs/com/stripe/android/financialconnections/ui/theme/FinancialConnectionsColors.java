// Stand-in for Stripe SDK FinancialConnectionsColors (type stand-in)
package com.stripe.android.financialconnections.ui.theme;
public class FinancialConnectionsColors {
}
