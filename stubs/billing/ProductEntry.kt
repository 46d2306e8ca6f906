// Stand-in for a billing query's product entry.
package billing

class ProductEntry(@JvmField val productType: String)
