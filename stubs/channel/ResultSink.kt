// Flutter's method result under the name the dispatch code uses.
package channel

typealias ResultSink = CallResult
