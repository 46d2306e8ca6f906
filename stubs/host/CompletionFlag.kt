// Stand-in for a flag set when the host activity finished.
package host

class CompletionFlag { var done = false }
