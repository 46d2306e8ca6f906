// Stand-in for the image encoder's failure.
package encoding

class EncodeException(message: String) : Exception(message)
