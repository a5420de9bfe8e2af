/*
 * Forwards a checkbox action's enabled flag to an optional check-change binding, and makes no call
 * when that binding is null.
 */
package app.ui.binding

import com.zoho.desk.platform.proto.ui.item.ZPCheckBoxAction

data class CheckBoxActionNew(
    val checkChange: InputBinding? = null
) {
    fun dispatchCheckChange(action: ZPCheckBoxAction?) {
        checkChange?.updateEnabled(action?.onCheckChange?.isEnabled)
    }
}
