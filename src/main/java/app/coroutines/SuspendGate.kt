package app.coroutines

import O0.o_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SuspendGate : o_2 {
    private var closed = false
    private var continuation: Continuation<Unit>? = null

    suspend fun run() {
        // Once closed, run returns at once without suspending.
        if (closed) return
        val previous = continuation
        // Only the latest caller is stored; each earlier caller wakes after its successor resumes.
        suspendCoroutine<Unit> { cont -> continuation = cont }
        // Wake the caller that was waiting before this one
        previous?.resume(Unit)
    }

    // The first placement closes the gate and wakes the latest caller, which wakes the earlier ones.
    fun onGloballyPositioned() {
        if (closed) return
        closed = true
        continuation?.resume(Unit)
        continuation = null
    }
}
