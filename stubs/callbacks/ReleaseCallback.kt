// Stand-in for a surface release callback by kind, holding its owner and target.
package callbacks

class ReleaseCallback(val kind: Int, val owner: Any?, val target: Any?)
