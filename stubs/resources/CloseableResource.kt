// Stand-in for a closeable Compose UI resource (library type not identified): records its closing.
package resources

class CloseableResource : java.io.Closeable {
    @JvmField var closed = false
    override fun close() { closed = true }
}
