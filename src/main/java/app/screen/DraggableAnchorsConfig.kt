/*
 * Registers three sheet anchors, Hidden, PartiallyExpanded and Expanded, each paired with its
 * constructor offset, in the positions of the AnchoredDragState it is invoked on.
 */
package app.screen

import com.zoho.platform.screen.obf.SheetAnchor

class DraggableAnchorsConfig(val hiddenOffset: Float, val partiallyExpandedOffset: Float, val expandedOffset: Float) : Function1<AnchoredDragState, Unit> {
    override fun invoke(anchors: AnchoredDragState) {
        anchors.positions += SheetAnchor.Hidden to hiddenOffset
        anchors.positions += SheetAnchor.PartiallyExpanded to partiallyExpandedOffset
        anchors.positions += SheetAnchor.Expanded to expandedOffset
    }
}
