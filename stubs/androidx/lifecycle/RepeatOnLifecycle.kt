// Stand-in for lifecycle-runtime-ktx's repeatOnLifecycle(RESUMED) under the shrunk name `i`: runs the block each time the lifecycle is resumed.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

suspend fun Lifecycle.i(block: suspend CoroutineScope.() -> Unit) {
    if (currentState == Lifecycle.State.DESTROYED) return
    coroutineScope {
        withContext(Dispatchers.Main.immediate) {
            var job: Job? = null
            var observer: LifecycleEventObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    observer = LifecycleEventObserver { _, event ->
                        when (event) {
                            // Launches without the library's mutex, so a new run may start before
                            // a cancelled one has finished; the library waits.
                            Lifecycle.Event.ON_RESUME -> job = this@coroutineScope.launch { block() }
                            Lifecycle.Event.ON_PAUSE -> job = job?.let { it.cancel(); null }
                            Lifecycle.Event.ON_DESTROY -> cont.resume(Unit)
                            else -> {}
                        }
                    }
                    addObserver(observer!!)
                }
            } finally {
                job?.cancel()
                observer?.let { removeObserver(it) }
            }
        }
    }
}
