// Compose foundation stand-in: KeyboardActionRunner; records each action it is asked to run
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction

open class KeyboardActionRunner {
    @JvmField val ran = ArrayList<ImeAction>()

    fun runAction(action: ImeAction) { ran.add(action) }
}
