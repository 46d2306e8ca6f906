// Stand-in for a library's error for a state no rule covers.
package errors

class UnexpectedStateException : IllegalStateException()
