/*
 * Holds the requester nodes and passes a rect to each in turn, awaiting each one before starting
 * the next.
 */
package app.relocation

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect

internal class RelocationRegistry {
    val requesters = mutableVectorOf<BringIntoViewRequesterNode>()

    suspend fun bringIntoView(rect: Rect) {
        requesters.forEach { it.applyCurrentFocusRequest(rect) }
    }
}
