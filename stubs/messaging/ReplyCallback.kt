// Flutter's binary reply under another name: the engine messenger's reply type.
package messaging

import java.nio.ByteBuffer

typealias ReplyCallback = (ByteBuffer?) -> Unit
