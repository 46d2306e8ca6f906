// Stand-in for Stripe SDK TapToAddImageRepository (type stand-in)
package com.stripe.android.common.taptoadd;
public class TapToAddImageRepository {
}
