// Stand-in for a view with a start flag (n_2) and an optional animation (e) (obfuscated name).
package Je

class n(@JvmField var n_2: Boolean, @JvmField var e: android.animation.Animator?)
