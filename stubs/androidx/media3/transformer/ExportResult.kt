// Stand-in for Media3's ExportResult and its Builder: counts the samples written.
package androidx.media3.transformer

class ExportResult {
    class Builder {
        @JvmField var samples = 0
        fun reset() { samples = 0 }
    }
}
