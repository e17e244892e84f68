// Stands in for compose-foundation's bring-into-view chain: the parent interface, the platform default, the responder node and its pending requests (no scrolling here, so requests complete at once).
package app.relocation

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal interface RelocationParent {
    suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?)
}

internal class DefaultRelocationParent(node: Modifier.Node) : RelocationParent {
    /**
     * Does nothing here; on Android, Compose's default asks the host view to show the rectangle on
     * screen.
     */
    override suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?) {}
}

internal class ChildBoundsProvider(node: RelocationResponderNode, coordinates: LayoutCoordinates, private val bounds: () -> Rect?) : () -> Rect? {
    override fun invoke() = bounds()
}

internal class RelocationRequest(private val bounds: () -> Rect?, val continuation: CancellableContinuation<Unit>) {
    fun currentBounds() = bounds()
}

internal class RelocationResponderNode : Modifier.Node(), RelocationParent {
    class Queue {
        val requests = mutableListOf<RelocationRequest>()
    }

    inner class Container {
        /**
         * Fixed at zero here; Compose tracks the measured viewport size.
         */
        val viewportSize = 0L
        val requestQueue = Queue()
        val isAnimationRunning = false

        fun isMaxVisible(rect: Rect, size: Long) =
            rect.a >= 0 && rect.b >= 0 && rect.c <= U0.f_2.d(size) && rect.d <= U0.f_2.b(size)

        fun launchAnimation() {
            requestQueue.requests.toList().forEach { it.continuation.resume(Unit) }
            requestQueue.requests.clear()
        }
    }

    val container = Container()

    override suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?) {
        BringIntoViewAction(this, childCoordinates, boundsProvider).run()
        RelocationJob(this, boundsProvider).run()
    }

    companion object {
        val TraversalKey = "androidx.compose.foundation.relocation.BringIntoViewResponderNode"
    }
}
