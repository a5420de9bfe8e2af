/*
 * Tab state exposed as flows: the latest drag event and the current index, which stays -1 until
 * set.
 */
package app.state

import kotlinx.coroutines.flow.MutableStateFlow

data class TabEvent(
    val offset: MutableStateFlow<DragEvent> = MutableStateFlow(
        DragEvent(0, 0f, 0)
    ), val index: MutableStateFlow<Int> = MutableStateFlow(-1)
) :
    Action() {

    override fun toString(): String {
        return "ZPTabEvent(offset=$offset, index=$index)"
    }
}
