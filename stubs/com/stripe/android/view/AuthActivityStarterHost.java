// Stand-in for Stripe SDK AuthActivityStarterHost (type stand-in)
package com.stripe.android.view;
public class AuthActivityStarterHost {
}
