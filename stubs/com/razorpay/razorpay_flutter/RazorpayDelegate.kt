// Stand-in for Razorpay's Flutter delegate: records the payloads it is handed.
package com.razorpay.razorpay_flutter

class RazorpayDelegate {
    val payloads = ArrayList<String>()
    companion object { @JvmStatic fun a(delegate: RazorpayDelegate, payload: String) { delegate.payloads.add(payload) } }
}
