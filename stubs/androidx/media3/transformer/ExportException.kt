// Stand-in for Media3 Transformer's ExportException: message, cause, error code and a detail value.
package androidx.media3.transformer

class ExportException(message: String, cause: Throwable?, val errorCode: Int, val detail: Int) : Exception(message, cause) {
    companion object { fun createForAssetLoader(e: Throwable, errorCode: Int) = ExportException(e.toString(), e, errorCode, 0) }
}
