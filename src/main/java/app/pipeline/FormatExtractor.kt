package app.pipeline

/**
 * Returns whatever o() gives, which may be null.
 */
val FormatExtractor: (Rb.c_2) -> Any? = { it.o() }
