/*
 * Flow collector that turns each emitted int into a text-click action. When offset is positive,
 * the value is first combined with offset through H5_2.d. The result goes into TextClickData, the
 * layout's primary action handler resolves it, and the resolved action is sent as ActionData to
 * the screen's event handler.
 */
package app.ui.compose2

import app.actions.TextClickData
import app.list.LayoutState
import app.screen2.ScreenState
import app.state.ActionData
import app.ui.common.ValueResolver
import com.google.android.gms.internal.mlkit_vision_barcode.H5_2
import com.zoho.desk.platform.proto.ui.item.ZPAction
import kotlinx.coroutines.flow.FlowCollector

class TruncatedTextRecompose(
    val offset: Int,
    val component: LayoutState,
    val listener: ScreenState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        var truncateLength = value
        if (offset > 0) {
            truncateLength = H5_2.d(truncateLength, offset)
        }
        val onTextClickHandler = component.actionConfig().handlers().primaryAction
        // Without a primary action, the emitted value is dropped.
        if (onTextClickHandler != null) {
            val zpTextClickData = TextClickData(truncateLength)
            val data = zpTextClickData
            val handler = onTextClickHandler

            // Nothing is sent unless the handler's enabled value resolves to true, with true given
            // as the default.
            if (ValueResolver.orDefault(handler.isEnabled(), true)) {
                val actionInfo = handler.resolve(data)
                // key, type and params come from the resolved action, and the third argument is
                // null.
                val action = ZPAction(
                    actionInfo.key,
                    actionInfo.type,
                    null,
                    actionInfo.params
                )
                @Suppress("UNCHECKED_CAST")
                (listener.eventHandler as (ActionData) -> Unit).invoke(
                    ActionData(actionInfo, action)
                )
            }
        }
    }

}
