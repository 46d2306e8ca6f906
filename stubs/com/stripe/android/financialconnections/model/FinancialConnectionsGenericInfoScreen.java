// Stripe financial connections stand-in: FinancialConnectionsGenericInfoScreen (declared with no package in stripe-android)
package com.stripe.android.financialconnections.model;
public class FinancialConnectionsGenericInfoScreen {}
