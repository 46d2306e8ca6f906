/*
 * Declares a single predicate telling whether a given View matches.
 */
package app.view

import android.view.View

interface ViewClassMatcher {
    fun matchesViewClass(view: View): Boolean
}
