// A library's future callback is Guava's FutureCallback.
package futures

typealias ResultCallback = com.google.common.util.concurrent.FutureCallback<Any?>
