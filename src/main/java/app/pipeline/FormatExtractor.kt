package app.pipeline

import com.otaliastudios.transcoder.source.DataSource

/**
 * Returns whatever the source's location gives, which may be null.
 */
val FormatExtractor: (DataSource) -> Any? = { it.location }
