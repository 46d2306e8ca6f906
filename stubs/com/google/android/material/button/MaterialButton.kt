// Stand-in for Material's button: a plain Button; a() records a refresh.
package com.google.android.material.button

open class MaterialButton(context: android.content.Context) : android.widget.Button(context) {
    var refreshes = 0
    companion object { @JvmStatic fun a(button: MaterialButton) { button.refreshes++ } }
}
