// Stand-in for Stripe SDK AnalyticsRequestV2Storage (type stand-in)
package com.stripe.android.core.networking;
public class AnalyticsRequestV2Storage {
}
