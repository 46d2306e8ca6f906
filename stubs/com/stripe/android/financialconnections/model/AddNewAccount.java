// Stand-in for Stripe SDK AddNewAccount (type stand-in)
package com.stripe.android.financialconnections.model;
public class AddNewAccount {
}
