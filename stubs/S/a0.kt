// Stand-in for the camera's deferrable surface (obfuscated name): counts its releases.
package S

open class a0 {
    @JvmField var releases = 0
    open fun a() { releases++ }
}
