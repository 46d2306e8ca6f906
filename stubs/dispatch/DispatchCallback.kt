// Stand-in for a publisher callback by kind, holding its owner.
package dispatch

class DispatchCallback(val kind: Int, val owner: Any?)
