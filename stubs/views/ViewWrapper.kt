// Stand-in for a wrapper holding an Android view.
package views

class ViewWrapper(val view: android.view.View)
