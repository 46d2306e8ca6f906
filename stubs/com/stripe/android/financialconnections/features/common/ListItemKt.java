// Stand-in for Stripe SDK ListItemKt (recording plain stand-in)
package com.stripe.android.financialconnections.features.common;
public class ListItemKt {
public static Object ListItem(Object... a) { return runtime.Recorded.r(a); }
}
