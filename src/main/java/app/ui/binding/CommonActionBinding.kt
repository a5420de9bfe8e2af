/*
 * Keeps an item's tap, double-tap and long-press holders and updates the enabled state of each
 * holder that is present from a newer common action.
 */
package app.ui.binding

import com.zoho.desk.platform.proto.ui.item.ZPCommonAction

data class CommonActionBinding(
    val tap: ActionHolder?,
    val doubleTap: ActionHolder?,
    val longPress: ActionHolder?
) {

    /**
     * A null action, or one without a given gesture, still calls updateEnabled with null on each
     * holder that is present.
     */
    fun dispatchAction(action: ZPCommonAction?) {
        val tap = this.tap
        if (tap != null) {
            tap.updateEnabled(action?.onTap?.isEnabled)
        }
        val doubleTap = this.doubleTap
        if (doubleTap != null) {
            doubleTap.updateEnabled(action?.onDoubleTap?.isEnabled)
        }
        val longPress = this.longPress
        if (longPress != null) {
            longPress.updateEnabled(action?.onLongPress?.isEnabled)
        }
    }
}
