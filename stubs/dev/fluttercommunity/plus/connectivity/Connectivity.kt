// Stand-in for connectivity_plus's Connectivity, the connectivity plug-in's checker: describes the active network's transports.
package dev.fluttercommunity.plus.connectivity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import dagger.internal.Provider

/** [source] is the connectivity manager, or a provider whose value is (or lists) it. */
class Connectivity(@JvmField val source: Any?) : Provider<Connectivity> {
    val connectivityManager: Any?
        get() = when (val v = (source as? Provider<*>)?.get() ?: source) {
            is List<*> -> v.firstOrNull { it is ConnectivityManager }
            else -> v
        }

    override fun get(): Connectivity = this

    companion object {
        @JvmStatic fun getCapabilitiesList(caps: NetworkCapabilities?): List<String> {
            if (caps == null) return listOf("none")
            val names = ArrayList<String>()
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) names.add("wifi")
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) names.add("mobile")
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) names.add("ethernet")
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) names.add("vpn")
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) names.add("bluetooth")
            if (names.isEmpty()) names.add("other")
            return names
        }
    }
}
