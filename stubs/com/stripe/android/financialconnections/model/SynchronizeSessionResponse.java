// Stand-in for Stripe SDK SynchronizeSessionResponse (type stand-in)
package com.stripe.android.financialconnections.model;
public class SynchronizeSessionResponse {
}
