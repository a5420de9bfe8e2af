/*
 * Adapts an optional ZPAction into an InputBinding: its enabled param lives in a MutableStateFlow,
 * a StateValue is built from that flow, and toRequest turns the action into a ZPActionHandler.
 * updateEnabled writes to the same flow that isEnabledState was built from.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPAction
import app.binding.StateValue
import app.binding.ValueSource
import app.events.BottomSheetEvent
import app.events.ZPActionHandler
import kotlinx.coroutines.CoroutineScope

data class ActionLiveState(
    private val action: ZPAction?,
    private val actionKey: String?,
    private val methodId: String?,
    private val arguments: List<Any?>,
    private val getStateVariable: (Any) -> ValueSource,
    private val coroutineScope: CoroutineScope
) : InputBinding {

    /**
     * The key comes from the action itself, not from the actionKey parameter that toRequest sends.
     */
    override fun getKey(): String? = action?.actionKey

    override fun isEnabled(): ValueSource {
        return isEnabledState
    }

    override fun updateEnabled(param: ZPInputParam?) {
        g5_2.c(enabledState, param, coroutineScope)
    }

    /**
     * A null actionKey or methodId is sent as an empty string.
     */
    override fun toRequest(type: BottomSheetEvent): ZPActionHandler = ZPActionHandler(
        actionKey ?: "",
        type,
        methodId ?: "",
        arguments
    )

    // An action without its own enabled flag is treated as statically enabled.
    private val enabledState: kotlinx.coroutines.flow.MutableStateFlow<ZPInputParam?> =
        kotlinx.coroutines.flow.MutableStateFlow(action?.isEnabled
            ?: com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(ZPScope.Static, true))

    /**
     * Must stay below enabledState, because property initializers run in declaration order and
     * would otherwise read an unset field.
     */
    private val isEnabledState: StateValue =
        StateValue(
            g5_2.f(enabledState, getStateVariable, coroutineScope),
            action?.isEnabled?.value_,
            null
        )
}
