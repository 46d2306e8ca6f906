// Stand-in for Stripe SDK ShopPayButtonKt (recording plain stand-in)
package com.stripe.android.shoppay;
public class ShopPayButtonKt {
public static Object ShopPayButton(Object... a) { return runtime.Recorded.r(a); }
}
