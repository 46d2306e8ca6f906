// Compose foundation stand-in: LegacyTextFieldState (hasFocus, current value, layoutResult)
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.TextFieldValue

class LegacyTextFieldState(@JvmField var value: TextFieldValue, var hasFocus: Boolean, var layoutResult: TextLayoutResultProxy?) {
    fun currentValue(): TextFieldValue = value
}
