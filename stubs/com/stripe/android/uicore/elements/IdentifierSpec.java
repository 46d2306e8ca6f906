// Stand-in for Stripe SDK IdentifierSpec (type stand-in)
package com.stripe.android.uicore.elements;
public class IdentifierSpec {
}
