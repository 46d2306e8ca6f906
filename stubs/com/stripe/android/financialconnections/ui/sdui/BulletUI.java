// Stand-in for Stripe SDK BulletUI (type stand-in)
package com.stripe.android.financialconnections.ui.sdui;
public class BulletUI {
}
