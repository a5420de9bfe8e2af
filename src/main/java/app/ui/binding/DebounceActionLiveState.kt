/*
 * Binds a debounced action whose enabled flag can change after creation. updateEnabled pushes a
 * new param into enabledState, and isEnabled returns a StateValue built over that same flow, so
 * anyone holding it sees later updates. toRequest packs the constructor's actionKey, methodId and
 * arguments into a ZPActionHandler, using empty strings for null ids, while getKey reads the key
 * from the action instead.
 */
package app.ui.binding

import app.binding.StateValue
import app.binding.ValueSource
import app.events.BottomSheetEvent
import app.events.ZPActionHandler
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPDebounceAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

data class DebounceActionLiveState(
    val action: ZPDebounceAction?,
    val actionKey: String?,
    val methodId: String?,
    val arguments: List<Any>,
    val debounceTime: Long?,
    val getStateVariable: (Any) -> ValueSource,
    val coroutineScope: CoroutineScope
) : InputBinding {
    /**
     * Seeded from the action's isEnabled param; with no action or no param, from o0_2.b with
     * ZPScope.Static and true.
     */
    private val enabledState: MutableStateFlow<ZPInputParam?> =
        MutableStateFlow(action?.isEnabled ?: o0_2.b(ZPScope.Static, true))

    private val enabledLiveState = StateValue(
        g5_2.f(enabledState, getStateVariable, coroutineScope),
        action?.isEnabled?.value_,
        null
    )

    override fun updateEnabled(param: ZPInputParam?) {
        g5_2.c(enabledState, param, coroutineScope)
    }

    override fun getKey(): String? = action?.actionKey

    override fun isEnabled(): ValueSource = enabledLiveState

    override fun toRequest(type: BottomSheetEvent): ZPActionHandler {
        return ZPActionHandler(actionKey ?: "", type, methodId ?: "", arguments)
    }
}
