// Stand-in for Stripe SDK TopAppBarState (type stand-in)
package com.stripe.android.financialconnections.navigation.topappbar;
public class TopAppBarState {
}
