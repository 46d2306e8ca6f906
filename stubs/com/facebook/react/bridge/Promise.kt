// Stand-in for React Native's Promise (resolve with a value).
package com.facebook.react.bridge

fun interface Promise {
    fun resolve(value: Any?)
}
