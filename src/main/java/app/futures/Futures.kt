package app.futures

import com.google.common.util.concurrent.SettableFuture

/** Completes [future], the future handed to the caller. */
class Completer(@JvmField val future: SettableFuture<Any?>?) {
    fun set(value: Any?): Boolean = future?.set(value) ?: false
}

/** Attaches a completer to the work that completes it; returns a label for the future. */
interface CompleterResolver {
    fun attachCompleter(arguments: Completer): Any?
}
