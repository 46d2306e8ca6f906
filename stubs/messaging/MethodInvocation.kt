// Flutter's method call under another name.
package messaging

typealias MethodInvocation = channel.ChannelCall
