// Stand-in for Stripe SDK TextResource (type stand-in)
package com.stripe.android.financialconnections.ui;
public class TextResource { public static class Text extends TextResource {} }
