/*
 * Binds a debounced action like DebounceActionLiveState, except that its enabled state is resolved
 * once through getStateVariable at construction and never replaced. toRequest substitutes empty
 * strings for a null actionKey or methodId.
 */
package app.ui.binding

import app.binding.ValueParam
import app.binding.ValueSource
import app.events.BottomSheetEvent
import app.events.ZPActionHandler
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPDebounceAction
import kotlinx.coroutines.CoroutineScope

data class DebounceActionState(
    val action: ZPDebounceAction?,
    val actionKey: String?,
    val methodId: String?,
    val arguments: List<Any>,
    val debounceTime: Long?,
    val getStateVariable: (Any) -> ValueSource,
    val coroutineScope: CoroutineScope
) : InputBinding {
    private val enabledState = getStateVariable(
        ValueParam(
            action?.isEnabled,
            TypedValue(boolValue = true)
        )
    )

    /**
     * The enabled state is fixed at construction, so a new param is dropped;
     * DebounceActionLiveState is the variant that follows updates.
     */
    override fun updateEnabled(param: ZPInputParam?) {
        //DO Nothing
    }

    override fun getKey(): String? {
        return action?.actionKey
    }

    override fun isEnabled(): ValueSource = enabledState

    override fun toRequest(type: BottomSheetEvent): ZPActionHandler {
        return ZPActionHandler(actionKey ?: "", type, methodId ?: "", arguments)
    }
}
