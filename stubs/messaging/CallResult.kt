// Flutter's method-call result under another name.
package messaging

typealias CallResult = channel.CallResult
