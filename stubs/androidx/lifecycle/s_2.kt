// Stand-in for androidx Lifecycle.Event.
package androidx.lifecycle

enum class s_2 { ON_PAUSE, ON_STOP }
