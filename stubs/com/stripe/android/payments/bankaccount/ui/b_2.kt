// Stand-in for a shrunk library's lambda: applies the function it was made with.
package com.stripe.android.payments.bankaccount.ui

class b_2(private val function: (Any?) -> Any?) {
    fun invoke(p1: Any?): Any? = function(p1)
}
