// Stand-in for Material's SwipeDismissBehavior: holds the swipe direction; any view may be dismissed.
package com.google.android.material.behavior

import android.view.View

open class SwipeDismissBehavior<V : View> {
    @JvmField var swipeDirection = 2

    open fun canSwipeDismissView(view: View) = true
}
