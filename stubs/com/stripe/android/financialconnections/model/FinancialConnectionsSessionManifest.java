// Stand-in for Stripe SDK FinancialConnectionsSessionManifest (type stand-in)
package com.stripe.android.financialconnections.model;
public class FinancialConnectionsSessionManifest {
}
