// Stand-in for a library's failure exception: carries its message.
package B5

class k_2(message: String) : RuntimeException(message)
