// Stand-in for Stripe SDK FinancialConnectionsSheetViewModel (recording plain stand-in)
package com.stripe.android.financialconnections;
public class FinancialConnectionsSheetViewModel {
public static Object f(Object... a) { return runtime.Recorded.r(a); }
public static Object l(Object... a) { return runtime.Recorded.r(a); }
public static Object a(Object... a) { return runtime.Recorded.r(a); }
public static Object b(Object... a) { return runtime.Recorded.r(a); }
}
