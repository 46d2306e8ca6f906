// Compose foundation stand-in: TextFieldSelectionManager; holds its state and records each selection update
package androidx.compose.foundation.text.selection

import androidx.compose.ui.text.input.TextFieldValue

class TextFieldSelectionManager(@JvmField var state: Any?) {
    @JvmField val updates = ArrayList<List<Any?>>()

    fun updateSelection(value: TextFieldValue, position: Long, isStartHandle: Boolean, adjustment: SelectionAdjustment) {
        updates.add(listOf(value, position, isStartHandle, adjustment))
    }
}
