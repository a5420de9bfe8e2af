package app.ui.binding

import app.binding.ValueParam
import app.binding.ValueSource
import app.events.BottomSheetEvent
import app.events.ZPActionHandler
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPAction
import kotlinx.coroutines.CoroutineScope

data class ActionState(
    val action: ZPAction?,
    val actionKey: String?,
    val methodId: String?,
    val arguments: List<Any>,
    val getStateVariable: (ValueParam) -> Any?,
    private val coroutineScope: CoroutineScope
) : InputBinding {

    /**
     * The result must be a ValueSource or the cast throws while the instance is built.
     */
    private val enabled: ValueSource = getStateVariable(
        ValueParam(action?.isEnabled, TypedValue(boolValue = true))
    ) as ValueSource

    override fun isEnabled(): ValueSource = enabled

    override fun updateEnabled(param: ZPInputParam?) {
        // No-op.
    }

    override fun getKey(): String? {
        return action?.actionKey
    }

    /**
     * A null actionKey or methodId is sent as an empty string, never as null.
     */
    override fun toRequest(type : BottomSheetEvent): ZPActionHandler {
        return ZPActionHandler(actionKey ?: "", type, methodId?:  "", arguments )
    }

    /** An event that carries no value (a page or image that finished loading, media that ended). */
    object Empty : BottomSheetEvent()

    /** An event that carries one whole number, such as a media duration. */
    data class IntValue(val value: Int) : BottomSheetEvent()
}
