// Stand-in for Nimbus JOSE+JWT's IntegerOverflowException (kept an ArithmeticException, as before).
package com.nimbusds.jose.util

class IntegerOverflowException(message: String) : ArithmeticException(message)
