// Stand-in for androidx.window's SafeWindowExtensionsProvider: the class loader it probes the window extensions with.
package androidx.window

class SafeWindowExtensionsProvider(@JvmField val loader: ClassLoader)
