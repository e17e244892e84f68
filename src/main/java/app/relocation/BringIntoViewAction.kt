/*
 * Scrolls a child's bounds into view through its relocation container, suspending until the queued
 * request is resumed or cancelled. A new request goes just after the newest queued one whose
 * bounds contain it, or at the front if none does. The container's animation is then launched if
 * it is not already running.
 */
package app.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class BringIntoViewAction(
    private val node: RelocationResponderNode,
    private val coordinates: LayoutCoordinates,
    private val action: () -> Rect?,
) {
    suspend fun run() {
        val container = node.container
        val boundsProvider = ChildBoundsProvider(node, coordinates, action)
        val rect = boundsProvider()
        // Requests that are already fully visible complete without scrolling.
        if (rect != null && !container.isMaxVisible(rect, container.viewportSize)) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val request = RelocationRequest(boundsProvider, continuation)
                val queue = container.requestQueue
                // Bounds are read again here; if they are now null the call resumes at once and
                // nothing is queued.
                val requestBounds = boundsProvider()
                if (requestBounds == null) {
                    continuation.resume(Unit)
                } else {
                    // A cancelled caller removes its own request from the queue.
                    continuation.invokeOnCancellation { queue.requests.remove(request) }
                    val requests = queue.requests
                    var enqueued = false
                    // Scans from the newest request back. New (0,0,10,10) against queued
                    // (0,0,20,20): the intersection equals the new rect, so it is inserted just
                    // after. Against (5,5,8,8): the intersection equals that entry, so the entry
                    // is kept and the scan goes on. Against (20,20,30,30): neither holds, so that
                    // entry and every later one are cancelled.
                    for (i in requests.size - 1 downTo 0) {
                        // Queued requests whose bounds are now null are skipped.
                        val existingBounds = requests[i].currentBounds() ?: continue
                        val intersection = requestBounds.intersect(existingBounds)
                        if (intersection == requestBounds) {
                            requests.add(i + 1, request)
                            enqueued = true
                            break
                        }
                        if (intersection != existingBounds) {
                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                            for (j in requests.size - 1 downTo i) {
                                requests[j].continuation.cancel(cause)
                            }
                        }
                    }
                    if (!enqueued) {
                        requests.add(0, request)
                    }
                    if (!container.isAnimationRunning) {
                        container.launchAnimation()
                    }
                }
            }
        }
    }
}
