// Stand-in for a boxed int (a builder's expected size).
package collect

class IntHolder(val value: Int)
