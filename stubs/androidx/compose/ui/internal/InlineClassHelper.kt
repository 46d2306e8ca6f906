// Stand-in for Compose UI's internal InlineClassHelper: throwIllegalStateException throws IllegalStateException with the message.
package androidx.compose.ui.internal

fun throwIllegalStateException(message: String) {
    throw IllegalStateException(message)
}
