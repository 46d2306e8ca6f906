// Flutter's binary message handler under another name: the engine messenger's handler type.
package messaging

import java.nio.ByteBuffer

typealias MessageHandler = (ByteBuffer?, (ByteBuffer?) -> Unit) -> Unit
