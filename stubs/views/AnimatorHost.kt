// Stand-in for a view with a start-pending flag and an optional animator (library type not identified).
package views

class AnimatorHost(@JvmField var startPending: Boolean, @JvmField var animator: android.animation.Animator?)
