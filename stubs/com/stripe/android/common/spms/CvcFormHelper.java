// Stand-in for Stripe SDK CvcFormHelper (type stand-in)
package com.stripe.android.common.spms;
public class CvcFormHelper {
public static class State {}
}
