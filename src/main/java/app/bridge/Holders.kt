package app.bridge

import dagger.internal.Provider

/** Holds a provider whose value ThunkInvoker kind 0 reads. */
class LazyHolder(@JvmField val provider: Provider<*>)

/** Holds the camera's quirk source that ThunkInvoker kind 1 asks for a quirk. */
class QuirkHolder(@JvmField val quirkSource: Any?)
