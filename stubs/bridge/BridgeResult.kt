// Stand-in for Flutter's method-call result: the reply a handler sends back to the Dart side.
package bridge

interface BridgeResult {
    fun success(result: Any?)
    fun error(code: String, message: String?, details: Any?)
    fun notImplemented()
}
