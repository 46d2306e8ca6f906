// Compose foundation stand-in: TextAnnotatedStringNode (its textSubstitution)
package androidx.compose.foundation.text.modifiers

class TextAnnotatedStringNode(@JvmField var textSubstitution: Any?)
