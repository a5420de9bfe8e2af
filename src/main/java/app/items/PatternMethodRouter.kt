package app.items

import app.action.ActionRequest
import app.events.ZPActionHandler
import app.screen2.ScreenState
import app.state.ZPActionData
import com.zoho.desk.platform.proto.type.ZPUIMethod
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPPatternItem

/**
 * The action callback of the items inside a pattern item or a rendered UI state (the readable form
 * of the left-out app.action.ActionHandler kind 8): an item's action names a key of [patternItem]'s
 * methods map, and [parent] runs the mapped method with the action's arguments followed by the
 * mapped ones.
 */
class PatternMethodRouter(private val patternItem: ZPPatternItem, private val parent: ScreenState) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val actionResult = obj as ZPActionData
        val handler = route(patternItem, actionResult.actionHandler)
        parent.onAction(ZPActionData(handler, actionResult.action?.let { ZPAction(it.actionKey, handler.methodId) }))
        return Unit
    }

    companion object {
        /** [call] as a call of the method that its method key maps to in [patternItem]'s methods. */
        fun route(patternItem: ZPPatternItem, call: ZPActionHandler): ZPActionHandler {
            val method = patternItem.methods[call.methodId]
                ?: throw NoSuchMethodException("No method found for id: ${call.methodId} in pattern: ${patternItem.patternKey}")
            return ZPActionHandler(call.key, call.type, method.methodId, call.arguments + method.arguments)
        }

        /**
         * An item state's method call ([invokeMethodCall]) with its item actions, also those of a list
         * row (a request with its view action), routed through [patternItem]'s methods.
         */
        fun routeCalls(patternItem: ZPPatternItem, invokeMethodCall: ((Any?) -> Unit)?): ((Any?) -> Unit)? =
            invokeMethodCall?.let { call -> { action -> call(when {
                action is ZPActionHandler -> route(patternItem, action)
                action is ActionRequest && action.viewActionEvent != null -> route(patternItem, action.viewActionEvent).let { handler ->
                    ActionRequest(handler.methodId, action.parameterData, action.onResult, action.logId, handler)
                }
                else -> action
            }) } }

        /** A rendered UI state as the pattern item it stands for: its id and its methods map. */
        @Suppress("UNCHECKED_CAST")
        fun uiStatePattern(uiStateId: String, methods: Map<String, Any?>) =
            ZPPatternItem(uiStateId, methods.filterValues { it is ZPUIMethod } as Map<String, ZPUIMethod>)
    }
}
