// Flutter's method-call result under another name.
package replies

typealias MethodReply = bridge.BridgeResult
