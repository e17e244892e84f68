/*
 * A modifier node that enrols itself in a relocation registry while attached and, on request, asks
 * its nearest relocation parent to bring a given rect into view.
 */
package app.relocation

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import app.input.NodeInvalidator

internal class BringIntoViewRequesterNode : Modifier.Node() {
    var registry: RelocationRegistry? = null

    override fun onAttach() { attach() }

    override fun onDetach() { registry?.requesters?.remove(this) }

    // Opts out of automatic invalidation.
    override val shouldAutoInvalidate: Boolean get() = false

    private fun attach() {
        // Removing first keeps the node from being listed twice; with no registry set, attaching
        // does nothing.
        registry?.requesters?.remove(this)
        registry?.requesters?.add(this)
    }

    suspend fun applyCurrentFocusRequest(rect: Rect) {
        // Falls back to a DefaultRelocationParent when no ancestor carries the traversal key.
        val parent = NodeInvalidator.findNearestAncestor(this, RelocationResponderNode.TraversalKey) as RelocationParent? ?: DefaultRelocationParent(this)
        parent.bringChildIntoView(NodeInvalidator.requireLayoutCoordinates(this)) { rect }
    }
}
