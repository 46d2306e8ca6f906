// Stand-in for a crypto library's provider holder: the security provider to use, or null for the default.
package security

import java.security.Provider

class ProviderHolder(@JvmField val kind: Int) {
    @JvmField var provider: Provider? = null
}
