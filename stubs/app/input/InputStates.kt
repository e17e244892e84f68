// Stands in for the compose-foundation text-input and toggle internals that InputAction's merged lambdas receive.
package app.input

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class InputSession(val handler: ValueHandler, val checked: Boolean) {
    fun interface ValueHandler {
        fun onValueChange(value: Boolean)
    }
}

internal object IdleState

internal class InputStateHolder(val phase: MutableState<Any>)

internal fun interface InputSource {
    fun currentValue(): Any?
}

internal class InputLayout

internal class InputOffset(val layout: InputLayout, val offset: Float)

internal class InputView(val view: Any)

internal class InputView2(val view: View)

internal class InputNode : Modifier.Node() {
    var pendingState: Any? = null
}

internal class InputNode2 : Modifier.Node() {
    var pendingState: Any? = null
}

internal class InputToggle(val toggled: MutableState<Boolean>)

internal class InputNode3 : Modifier.Node()
