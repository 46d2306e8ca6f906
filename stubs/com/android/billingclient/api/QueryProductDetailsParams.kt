// Stand-in for Play billing's QueryProductDetailsParams.Product: a billing query's product entry.
package com.android.billingclient.api

class QueryProductDetailsParams private constructor() {
    class Product(@JvmField val productType: String)
}
