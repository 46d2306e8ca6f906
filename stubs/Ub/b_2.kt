// Stand-in for the transcoder's track context.
package Ub

open class b_2
