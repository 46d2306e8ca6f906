// Stand-in for the data encoder's failure.
package serialization

import java.io.IOException

class EncodingFailure(message: String) : IOException(message)
