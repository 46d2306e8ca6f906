// Compose foundation stand-in: TextLayoutResultProxy (value = the layout result)
package androidx.compose.foundation.text

class TextLayoutResultProxy(val value: Any?)
