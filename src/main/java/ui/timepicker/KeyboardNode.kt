package ui.timepicker

/**
 * One step of the tree of valid key sequences for typing a time: the key codes accepted at this
 * step and the steps that may follow.
 */
class KeyboardNode(vararg val keyCodes: Int) {
    val children: ArrayList<KeyboardNode>? = ArrayList()
}
