// Stand-in for the wallet's request (for example, is-ready-to-pay).
package support

data class WalletRequest(@JvmField val json: String?) : java.io.Serializable
