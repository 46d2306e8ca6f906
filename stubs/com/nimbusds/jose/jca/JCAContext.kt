// Stand-in for Nimbus JOSE+JWT's JCAContext: the security provider to use, or null for the default.
package com.nimbusds.jose.jca

import java.security.Provider

class JCAContext(@JvmField val kind: Int) {
    @JvmField var provider: Provider? = null
}
