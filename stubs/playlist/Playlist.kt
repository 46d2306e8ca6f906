// Stand-in for a playlist's dispatcher and its table of media sources by uri.
package playlist

import android.net.Uri
import sources.MediaSourceHandle

class Request(val uri: Uri)

class Store { val sources = HashMap<Uri, MediaSourceHandle>() }

class Table(val store: Store)

class TableHolder(val value: Any?)

class Dispatcher(val holder: TableHolder)
