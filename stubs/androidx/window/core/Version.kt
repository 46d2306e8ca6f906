// Stand-in for androidx.window's Version: its major, minor and patch parts.
package androidx.window.core

class Version(@JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int)
