// Stand-in for a closeable Compose UI resource (obfuscated name): records its closing.
package Q0

class g_2 : java.io.Closeable {
    @JvmField var closed = false
    override fun close() { closed = true }
}
