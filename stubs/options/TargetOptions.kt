// Stand-in for the camera's target option keys.
package options

object TargetOptions {
    @JvmField val targetClass = "camerax.core.target.class"
    @JvmField val targetName = "camerax.core.target.name"
}
