// Stand-in for the identity-credentials request.
package identity

data class CredentialRequest(@JvmField val requestJson: String) : java.io.Serializable
