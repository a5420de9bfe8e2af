/*
 * On every call, and for every kind, it sends 0, the stored index and a new AnimatableState built
 * from the entry's first and second values to updatePageIndices.
 */
package app.ui.compose2

import app.model.AnimatableState
import app.model.DetectionResult
import app.component.SectionedListController

// Passes this entry's values to the controller for this index.
class SwipeActionLambda(
    private val zPActionHandler: SectionedListController,
    private val index: Int,
    private val entry: DetectionResult,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> zPActionHandler.updatePageIndices(0, index, AnimatableState(entry.first, entry.second))
        }
    }
}
