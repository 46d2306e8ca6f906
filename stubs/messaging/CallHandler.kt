// Flutter's method-call handler under another name.
package messaging

typealias CallHandler = channel.CallHandler
