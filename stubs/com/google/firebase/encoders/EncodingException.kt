// Stand-in for Firebase encoders' EncodingException (an IOException here).
package com.google.firebase.encoders

import java.io.IOException

class EncodingException(message: String) : IOException(message)
