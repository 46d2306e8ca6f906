// Stand-in for Stripe SDK ConfirmVerification (type stand-in)
package com.stripe.android.financialconnections.domain;
public class ConfirmVerification { public static class OTPError {} }
