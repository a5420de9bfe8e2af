package app.state

import app.flow.FlowUtils
import app.flow.MutableState

/**
 * Index defaults to -1, which lies outside every valid position.
 */
data class TabEvent(
    val offset: MutableState<DragEvent> = FlowUtils.stateOf(
        DragEvent(0, 0f, 0)
    ), val index: MutableState<Int> = FlowUtils.stateOf(-1)
) :
    Action() {

    override fun toString(): String {
        return "ZPTabEvent(offset=$offset, index=$index)"
    }
}
