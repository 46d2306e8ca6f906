// Stand-in for the camera's characteristics (obfuscated name): a() gives its quirks.
package z

class a_2(@JvmField val quirks: config.QuirkList) {
    fun a(): config.QuirkList = quirks
}
