// Stand-in for CameraX's TargetConfig: the camera's target option keys.
package androidx.camera.core.internal

object TargetConfig {
    @JvmField val OPTION_TARGET_CLASS = "camerax.core.target.class"
    @JvmField val OPTION_TARGET_NAME = "camerax.core.target.name"
}
