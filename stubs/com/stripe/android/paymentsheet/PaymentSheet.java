// Stand-in for Stripe SDK PaymentSheet (type stand-in)
package com.stripe.android.paymentsheet;
public class PaymentSheet { public static class Appearance { public static class Embedded {} }
    public static class ButtonThemes { public static class LinkButtonTheme {} } }
