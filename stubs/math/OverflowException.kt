// Stand-in for a library's integer overflow error.
package math

class OverflowException(message: String) : ArithmeticException(message)
