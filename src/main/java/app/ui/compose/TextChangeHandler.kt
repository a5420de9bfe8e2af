/*
 * Collects text values from a flow and turns each one into a text-change action sent through the
 * screen's proceedDoPerform, but only if the input has an onTextChange action. skipNextChange lets
 * one emission pass without dispatch. pendingFlag is sent along with the text and is cleared after
 * each dispatch.
 */
package app.ui.compose

import com.zoho.platform.data.action.TextChangeEvent as EventPayload
import app.events.ZPActionHandler
import app.screen2.ScreenState
import app.state.ZPActionData as ActionData
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPDebounceAction
import com.zoho.desk.platform.proto.ui.item.ZPTextInputAction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class TextChangeHandler (
    private val actionHandler: ScreenState,
    private val textInputAction: ZPTextInputAction?,
    private val skipNextChange: MutableState<Boolean>,
    private val pendingFlag: MutableState<Boolean>,
    private val triggerOnChange: Boolean,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value must be a String or null, or this cast throws. A null value is later sent as
        // an empty string.
        val str = value as String?
        val zPTextInputAction: ZPTextInputAction? = textInputAction
        if (zPTextInputAction != null) {
            val onTextChange: ZPDebounceAction? = zPTextInputAction.onTextChange
            if (onTextChange != null) {
                val state: MutableState<Boolean> = skipNextChange
                // A set skip flag swallows exactly one emission and resets itself, so the next
                // value dispatches normally.
                if (state.value) {
                    state.value = false
                } else if (triggerOnChange) {
                    // The action key, method id and arguments of onTextChange are used twice: once
                    // in the handler along with the text payload, and once in the ZPAction.
                    actionHandler.proceedDoPerform.invoke(
                        ActionData(
                            ZPActionHandler(
                                onTextChange.actionKey,
                                EventPayload(
                                    str ?: "",
                                    pendingFlag.value
                                ), onTextChange.methodId, onTextChange.arguments
                            ), ZPAction(
                                onTextChange.actionKey,
                                onTextChange.methodId, arguments = onTextChange.arguments
                            )
                        )
                    )
                    // Clearing after dispatch means a set pendingFlag is reported in only one
                    // event, until it is set again.
                    pendingFlag.value = false
                }
            }
        }
    }
}
