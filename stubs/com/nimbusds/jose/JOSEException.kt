// Stand-in for Nimbus JOSE+JWT's JOSEException (kept a GeneralSecurityException, as before).
package com.nimbusds.jose

import java.security.GeneralSecurityException

class JOSEException(message: String?, cause: Throwable?) : GeneralSecurityException(message, cause)
