// Stands in for compose-ui's node helpers (DelegatableNode): no node tree, layout or drawing here, so there is no ancestor and nothing to invalidate.
package app.input

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

object NodeInvalidator {
    fun findNearestAncestor(node: Modifier.Node, key: Any): Any? = null

    fun requireLayoutCoordinates(node: Modifier.Node): LayoutCoordinates = object : LayoutCoordinates {}

    fun invalidateLayout(node: Modifier.Node) {}

    fun invalidateSemantics(node: Modifier.Node) {}

    fun invalidateDraw(node: Modifier.Node) {}
}
