// Stand-in for Stripe SDK CustomerSheetViewState (type stand-in)
package com.stripe.android.customersheet;
public class CustomerSheetViewState { public static class AddPaymentMethod extends CustomerSheetViewState {} }
