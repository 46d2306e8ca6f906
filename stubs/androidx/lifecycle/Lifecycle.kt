// Stand-in for androidx's Lifecycle and its Event.
package androidx.lifecycle

abstract class Lifecycle {
    enum class Event { ON_PAUSE, ON_STOP }
}
