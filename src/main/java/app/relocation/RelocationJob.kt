/*
 * Brings a responder node's bounds into view through its nearest relocation parent, or a default
 * one, once the node is attached.
 */
package app.relocation

import androidx.compose.ui.geometry.Rect
import app.input.NodeInvalidator

internal class RelocationJob(
    private val node: RelocationResponderNode,
    private val bounds: () -> Rect?,
) {
    suspend fun run() {
        if (node.isAttached) {
            // If the inner node is not attached, no parent is chosen and the job ends without
            // scrolling.
            val parent: RelocationParent? = if (!node.node.isAttached) {
                null
            } else {
                NodeInvalidator.findNearestAncestor(node, RelocationResponderNode.TraversalKey) as RelocationParent?
                    ?: DefaultRelocationParent(node)
            }
            if (parent != null) {
                val coordinates = NodeInvalidator.requireLayoutCoordinates(node)
                parent.bringChildIntoView(coordinates, bounds)
            }
        }
    }
}
