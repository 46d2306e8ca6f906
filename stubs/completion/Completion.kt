// Play services' task completion source, under the name a call site uses.
package completion

typealias Completion = CompletionSource
