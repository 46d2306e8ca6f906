// Stand-in for a consumer callback.
package functions

fun interface Consumer { fun accept(value: Any?) }
