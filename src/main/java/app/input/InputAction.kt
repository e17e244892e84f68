/*
 * Packs several small input and node callbacks into one no-argument callable, picking the
 * behaviour by case number and casting state to the type that case needs. Cases that only change
 * state return Unit, the two node-clearing cases return true, and the rest return an object they
 * create or look up. A state of the wrong type for its case throws ClassCastException.
 */
package app.input

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

internal class InputAction(
    private val case: Int,
    private val state: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (case) {
            0 -> {
                val state = state as InputSession
                // Passes the inverse of the current checked value, so each call asks for a toggle.
                state.handler.onValueChange(!state.checked)
            }
            1 -> {
                val state = state as InputStateHolder
                state.phase.value = IdleState
            }
            2 -> {
                val state = state as InputSource
                return state.currentValue()
            }
            3 -> {
                val state = state as InputLayout
                return InputOffset(state, 0f)
            }
            4 -> {
                val context = ((state as InputView).view as View).getContext()
                // The input_method name resolves to the system's input method manager.
                return context.getSystemService("input_method") as InputMethodManager
            }
            5 -> {
                val state = state as InputView2
                // false marks the connection as not a full editor.
                return BaseInputConnection(state.view, false)
            }
            6 -> {
                val state = state as InputNode
                // Cleared before the invalidations, so the redone layout, semantics and draw
                // passes no longer see the pending state.
                state.pendingState = null
                NodeInvalidator.invalidateLayout(state)
                NodeInvalidator.invalidateSemantics(state)
                NodeInvalidator.invalidateDraw(state)
                return true
            }
            7 -> {
                val state = state as InputNode2
                state.pendingState = null
                NodeInvalidator.invalidateLayout(state)
                NodeInvalidator.invalidateSemantics(state)
                NodeInvalidator.invalidateDraw(state)
                return true
            }
            8 -> {
                val state = state as InputToggle
                state.toggled.value = !state.toggled.value
            }
            else -> {
                // Every case number outside 0 to 8, including negatives, lands here and only
                // redraws.
                val state = state as InputNode3
                NodeInvalidator.invalidateDraw(state)
                return Unit
            }
        }
        return Unit
    }
}
