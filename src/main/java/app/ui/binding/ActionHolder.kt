package app.ui.binding

import app.binding.ValueSource
import app.events.BottomSheetEvent
import app.events.ZPActionHandler
import com.zoho.desk.platform.proto.type.ZPInputParam

/**
 * One bound action of an item (tap, value change, focus ...): its key, whether it is enabled, and
 * the request that runs it for an event.
 */
interface ActionHolder {
    fun getKey(): String?

    fun isEnabled(): ValueSource

    fun updateEnabled(param: ZPInputParam?)

    fun toRequest(type: BottomSheetEvent): ZPActionHandler
}
