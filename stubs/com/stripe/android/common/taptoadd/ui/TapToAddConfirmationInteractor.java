// Stand-in for Stripe SDK TapToAddConfirmationInteractor (type stand-in)
package com.stripe.android.common.taptoadd.ui;
public class TapToAddConfirmationInteractor {
public static class State {}
}
