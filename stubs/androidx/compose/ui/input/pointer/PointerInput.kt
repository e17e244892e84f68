// Stand-in for compose-ui's pointer input (the stand-in screen delivers no pointer events).
package androidx.compose.ui.input.pointer

interface PointerInputScope {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

interface AwaitPointerEventScope {
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): Any
}

enum class PointerEventPass { Initial, Main, Final }
