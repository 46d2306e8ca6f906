// Stand-in for Stripe SDK UserFacingLogger (type stand-in)
package com.stripe.android.core.utils;
public class UserFacingLogger {
}
